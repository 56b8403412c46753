package io.briberex.caller;

public final class R {
  private R() {}

  public static final class array {
    public static int com_google_firebase_crashlytics_build_ids_arch = 2130903040;

    public static int com_google_firebase_crashlytics_build_ids_build_id = 2130903041;

    public static int com_google_firebase_crashlytics_build_ids_lib = 2130903042;

    private array() {}
  }

  public static final class drawable {
    public static int assets_icons_calendar = 2131230805;

    public static int assets_icons_close = 2131230806;

    public static int assets_icons_share = 2131230807;

    public static int assets_images_atbtlogo = 2131230808;

    public static int ic_launcher_background = 2131230849;

    public static int node_modules_reactnavigation_elements_lib_commonjs_assets_backicon = 2131230887;

    public static int node_modules_reactnavigation_elements_lib_commonjs_assets_backiconmask = 2131230888;

    public static int node_modules_reactnavigation_elements_lib_commonjs_assets_clearicon = 2131230889;

    public static int node_modules_reactnavigation_elements_lib_commonjs_assets_closeicon = 2131230890;

    public static int node_modules_reactnavigation_elements_lib_commonjs_assets_searchicon = 2131230891;

    public static int src_assets_logo = 2131230912;

    public static int src_assets_spencerslogo = 2131230913;

    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 2131361844;

    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_foreground = 2131623937;

    public static int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131820574;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820609;

    public static int default_web_client_id = 2131820631;

    public static int gcm_defaultSenderId = 2131820637;

    public static int google_api_key = 2131820638;

    public static int google_app_id = 2131820639;

    public static int google_crash_reporting_api_key = 2131820640;

    public static int google_storage_bucket = 2131820641;

    public static int project_id = 2131820736;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131886090;

    private style() {}
  }
}
