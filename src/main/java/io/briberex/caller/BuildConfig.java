package io.briberex.caller;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "io.briberex.caller";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 144;

  public static final String VERSION_NAME = "15.2";

  public static final boolean IS_HERMES_ENABLED = true;

  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
}
