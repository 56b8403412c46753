/*
 * Reports phone call state changes to JavaScript and fetches a one-off device location on request.
 * startListening picks the telephony callback API by SDK level, and both callback kinds feed
 * callStateChanged, which uses two flags to name the end of a call before emitting a string
 * through the device event emitter. The flags persist across callbacks until an idle state clears
 * them. GetLocation answers through one of the two JavaScript callbacks it is given.
 */
package io.briberex.caller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationTokenSource;

public class  CallDetectionModule extends ReactContextBaseJavaModule {
   
    ReactContext context;
    TelephonyManager telephonyManager;
    PhoneStateListener phoneStateListener;
    CustomTelephonyCallback telephonyCallback;
    /**
     * Once set, a flag stays set until an idle state clears both. Because offhook is checked first
     * at idle, a call that rang and was then answered (RINGING, OFFHOOK, IDLE) ends as
     * "Disconnected", not "Missed".
     */
    boolean wasAppInRinging = false;
    boolean wasAppInOffHook = false;

    private FusedLocationProviderClient fusedLocationClient;

    public CallDetectionModule(ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
    }

    /**
     * JavaScript looks up the module by this string, so changing it breaks the JS side.
     */
    @Override
    public String getName() {
        return "CallDetectionModule";
    }

    @ReactMethod
    public void startListening() {
        // A second call replaces the listener that the first one registered.
        stopListening();
        // The manager is kept in a field because stopListening unregisters through it. Before the
        // first start both listener fields are null, so stopListening does nothing and never
        // touches the null manager.
        telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // TelephonyCallback exists only from API 31 (S), hence the split. Its callbacks are
        // delivered on the main executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyCallback = new CustomTelephonyCallback();
            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
        } else {
            phoneStateListener = new PhoneStateListener() {
                //For API levels upto Build.VERSION_CODES.R
                @Override
                public void onCallStateChanged(int state, String phoneNumber) {
                    callStateChanged(state);
                }
            };
            telephonyManager.listen(phoneStateListener,
                    PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @ReactMethod
    public void stopListening() {
        // On API 31 and up only telephonyCallback is ever set, and below it only
        // phoneStateListener, so at most one branch has anything to remove.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && telephonyCallback != null) {
            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            telephonyCallback = null;

        } else if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
    }

    @Override
    public void invalidate() {
        // The bridge is torn down: a reload makes a new module that JS starts again.
        stopListening();
    }
    /**
     * As an inner class it calls the enclosing module's callStateChanged, so both API paths share
     * the same flags.
     */
    private class CustomTelephonyCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
        //For API levels from Build.VERSION_CODES.S
        @Override
        public void onCallStateChanged(int state) {
            callStateChanged(state);
        }
    }

    private void callStateChanged(int state) {
        // The "Idle" default survives only when idle arrives with neither flag set. Trace: RINGING
        // sets wasAppInRinging and emits "Incoming"; IDLE then emits "Missed" and clears both
        // flags; a further IDLE emits "Idle".
        String callState = "Idle";

        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                wasAppInRinging = true;
                callState = "Incoming";
                break;

            case TelephonyManager.CALL_STATE_OFFHOOK:
                wasAppInOffHook = true;
                callState = "Offhook";
                break;

            case TelephonyManager.CALL_STATE_IDLE:
                // Went to idle-  this is the end of a call.  What type depends on previous state(s)
                if (wasAppInOffHook) {
                    // Offhook, and then Idle
                    callState = "Disconnected";
                } else if (wasAppInRinging) {
                    // Ring, but no pickup-  a miss
                    callState = "Missed";
                }

                //reset all state flags
                wasAppInRinging = false;
                wasAppInOffHook = false;
                break;

            default:
                // Unknown states send no event
                return;
        }
        // Every known state emits exactly one event, sent after the flags are updated.
        sendEvent("CallStateChanged", callState);

        }

        private void sendEvent(String eventName, String callState) {
            // The payload is a plain string rather than a map, so the JS listener receives the
            // state name directly.
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, callState);
        }


        @ReactMethod
            public void GetLocation(Callback successCallback, Callback failCallback)  {
            Activity activity = context.getCurrentActivity();
                // On releases above Q (API 29), or with no current activity, the method returns
                // without invoking either callback.
                if(activity != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
                    fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
                    // Either fine or coarse permission is enough. Only when both are missing does
                    // it log and return, again without calling back.
                    if ((ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                        Log.d("LocationModule", "No permission");
                        return;
                    }

                    // Nothing here ever cancels this token source, so the request runs until the
                    // provider succeeds or fails.
                    CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
                    fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.getToken())
                            .addOnSuccessListener(activity, location -> {
                                if (location != null) {
                                    WritableMap locationMap = Arguments.createMap();
                                    locationMap.putDouble("latitude", location.getLatitude());
                                    locationMap.putDouble("longitude", location.getLongitude());
                                    if (successCallback != null) {
                                        successCallback.invoke(locationMap);
                                    }
                                } else {
                                    Log.d("LocationModule", "Current location is null");
                                    if (failCallback != null) {
                                        failCallback.invoke("Location is not available.");
                                    }
                                }
                            }).addOnFailureListener(activity, e -> {
                                if (failCallback != null) {
                                    failCallback.invoke(e.toString());
                                }
                            });
            
                }
        }
        @ReactMethod
        public void addListener(String eventName) {
    // Keep: Required for RN built in Event Emitter Calls.
        }
    
        @ReactMethod
        public void removeListeners(Integer count) {
        // Keep: Required for RN built in Event Emitter Calls.
    }

}
