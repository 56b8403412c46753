package io.briberex.caller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * Bridges in-process local broadcasts with action "share-data-event" to JS as "ShareImageEvent"
 * events.
 */
public class ReceiveDataModule extends ReactContextBaseJavaModule {


    ReactContext reactContext;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WritableMap dataMap = new WritableNativeMap(); // Create a WritableMap to hold data

            // Extract data from the intent and put it into the dataMap
             dataMap.putString("type", intent.getStringExtra("type"));
            dataMap.putString("data", intent.getStringExtra("data"));

            sendReceivedDataEventToJS(reactContext, "ShareImageEvent", dataMap);
        }
    };


    ReceiveDataModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
        // Register the broadcast receiver to listen for the data received event
        LocalBroadcastManager.getInstance(reactContext).registerReceiver(broadcastReceiver,
                new IntentFilter("share-data-event"));
    }

    @Override
    public String getName(){
        return "ReceiveDataModule";
    }

    @Override
    public void invalidate() {
        // The bridge is torn down: a reload makes a new module that registers its own receiver.
        LocalBroadcastManager.getInstance(reactContext).unregisterReceiver(broadcastReceiver);
    }

    public void sendReceivedDataEventToJS(ReactContext context, String eventName, WritableMap params) {
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }

}
