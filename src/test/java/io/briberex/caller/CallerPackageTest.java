/*
 * Checks under Robolectric that the package registers its modules by name and that device activity
 * reaches JS as the expected ordered sequence. Each test gets a new context whose event emitter,
 * along with the location callbacks, appends a "name payload" string to one list. That lets a test
 * assert everything JS saw, in order, with one comparison. Older Android code paths are reached by
 * rewriting SDK_INT through reflection, and it is reset after every test.
 */
package io.briberex.caller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallerPackageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Events and callbacks are appended in arrival order. Payload maps print through their
     * toString, for example {latitude=51.5, longitude=-0.25}.
     */
    private final List<String> received = new ArrayList<>();
    private List<NativeModule> modules;
    private CallDetectionModule calls;

    @Before
    public void setUp() {
        ReactApplicationContext context = new ReactApplicationContext(app);
        // Stands in for JS by recording each emitted event as its name, a space, and its payload.
        context.setJSModule(RCTDeviceEventEmitter.class, (name, data) -> received.add(name + " " + data));
        // Gives the context a current activity before any module method runs.
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        modules = new CallerPackage().createNativeModules(context);
        calls = (CallDetectionModule) modules.get(0);
    }

    @After
    public void restoreSdk() {
        // Because SDK_INT is static, a level set by one test would leak into the next. Each test
        // therefore ends at 35, whatever the level was before.
        setSdk(35);
    }

    private void setSdk(int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * Each state is set in turn, and the assertions read the list right away without idling a
     * looper. So every change must reach a registered listener before the next state is set.
     */
    private void phone(int... states) {
        for (int state : states) {
            shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(state);
        }
    }

    /**
     * Adds the event name to each expected state, so "Idle" becomes "CallStateChanged Idle".
     */
    private List<String> callEvents(String... states) {
        List<String> events = new ArrayList<>();
        for (String state : states) {
            events.add("CallStateChanged " + state);
        }
        return events;
    }

    @Test
    public void packageRegistersBothModulesByName() {
        // JS finds each module by these names, and the list order must match the casts the other
        // tests make.
        assertEquals("CallDetectionModule", modules.get(0).getName());
        assertEquals("ReceiveDataModule", modules.get(1).getName());
    }

    @Test
    public void callStatesReachJsThroughTelephonyCallbackUntilStopped() {
        // Idle is recorded on startListening before any state is set. RINGING then IDLE with no
        // OFFHOOK becomes Missed, while IDLE after OFFHOOK becomes Disconnected. The ring after
        // stopListening adds nothing.
        calls.startListening();
        phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE,
                TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_IDLE);
        calls.stopListening();
        phone(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(callEvents("Idle", "Incoming", "Offhook", "Disconnected", "Incoming", "Missed"), received);
    }

    @Test
    public void callStatesReachJsThroughPhoneStateListenerBelowSdk31() {
        // Below SDK 31 the module takes the PhoneStateListener path instead of TelephonyCallback,
        // and it must emit the same event names: Idle on start, then Offhook and Disconnected, and
        // nothing after stopping.
        setSdk(30);
        calls.startListening();
        phone(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE);
        calls.stopListening();
        phone(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(callEvents("Idle", "Offhook", "Disconnected"), received);
    }

    @Test
    public void getLocationAnswersOnSdk29WithPermissionOnly() {
        Callback success = args -> received.add("success " + args[0]);
        Callback fail = args -> received.add("fail " + args[0]);
        // Four calls give two outcomes. Without permission, neither callback runs. Coarse
        // permission with no fix gives fail. Adding a GPS fix gives success with a latitude and
        // longitude map. On SDK 35 the same call again reaches neither callback.
        setSdk(29);
        calls.GetLocation(success, fail);
        // Coarse permission alone is enough to get an answer; fine permission is not needed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        calls.GetLocation(success, fail);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(51.5);
        location.setLongitude(-0.25);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        calls.GetLocation(success, fail);
        setSdk(35);
        calls.GetLocation(success, fail);
        assertEquals(List.of("fail Location is not available.", "success {latitude=51.5, longitude=-0.25}"), received);
    }

    @Test
    public void sharedDataReachesJsAsShareImageEvent() {
        // A PNG is still reported as ShareImageEvent, with the payload built from the type and
        // data extras in that order.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
                new Intent("share-data-event").putExtra("type", "image/png").putExtra("data", "content://shot"));
        // The broadcast is posted to the main looper, so received would stay empty if the looper
        // were not idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ShareImageEvent {type=image/png, data=content://shot}"), received);
    }
}
