// Stand-in for React Native's DeviceEventManagerModule: its emitter is the JS module that receives
// native events; the JS side registers it with ReactContext.setJSModule.
package com.facebook.react.modules.core;

public class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}
