/*
 * Runs one scripted session against the package's modules and prints every event and callback
 * instead of asserting on them. It wires a printing event emitter into a fresh context, makes an
 * activity current, and then plays three scenes in order: a call sequence through the telephony
 * shadow, a location request with the SDK level forced to 29, and a local share broadcast. The
 * first two scenes print as soon as each shadow change or call happens. The broadcast prints only
 * once the main looper is idled.
 */
package io.briberex.caller;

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

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays React Native's part on an Android device under Robolectric and prints what JS receives.
 * Not part of the test run: `mvn -B test -Dtest=CallerExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerExample {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        ReactApplicationContext context = new ReactApplicationContext(app);
        // Every name and payload the modules emit through the device event emitter goes to stdout,
        // in the order the modules emit them.
        context.setJSModule(RCTDeviceEventEmitter.class, (name, data) -> System.out.println("JS event " + name + ": " + data));
        List<?> modules = new CallerPackage().createNativeModules(context);
        // Index 0 is the call module because CallerPackage lists it first. The received-data
        // module at index 1 is never touched, yet it still prints when the broadcast below
        // arrives.
        CallDetectionModule calls = (CallDetectionModule) modules.get(0);
        // Resumes the host with a real activity, so getCurrentActivity returns it instead of null.
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());

        System.out.println("JS: startListening(); ring, answer, hang up; ring, no answer");
        calls.startListening();
        // Per the test, this sequence prints Idle as soon as listening starts, then Incoming,
        // Offhook, Disconnected, Incoming and Missed. A ring that returns to idle with no offhook
        // in between is reported as Missed rather than Disconnected.
        int[] states = {TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE,
                TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_IDLE};
        for (int state : states) {
            shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(state);
        }
        System.out.println("JS: stopListening(); one more ring");
        // After stopListening, the ring below should print nothing, which shows that the listener
        // was removed.
        calls.stopListening();
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);

        System.out.println("JS: GetLocation(success, fail) on an SDK 29 phone at 48.8584, 2.2945");
        // With this permission and a GPS fix, the success callback should print the map
        // {latitude=48.8584, longitude=2.2945}.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.8584);
        location.setLongitude(2.2945);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so the forced level would last for the rest of the JVM. The
        // real value is saved first and restored right after the call, because the test shows that
        // the same request on SDK 35 reaches neither callback.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        calls.GetLocation(args -> System.out.println("JS success: " + args[0]), args -> System.out.println("JS fail: " + args[0]));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);

        System.out.println("Android: local broadcast share-data-event");
        // The test shows a broadcast like this one reaching JS as a ShareImageEvent whose payload
        // carries type and data, in that order.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
                new Intent("share-data-event").putExtra("type", "text/plain").putExtra("data", "Call me back at 5"));
        // The broadcast is delivered through the main looper, so nothing from it prints until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
