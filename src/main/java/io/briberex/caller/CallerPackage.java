/*
 * Builds both of the app's native modules on the single context React Native passes in, always in
 * the same order: call detection first, received data second.
 */
package io.briberex.caller;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Arrays;
import java.util.List;

/**
 * The app's React Native package: React Native calls it to create the native modules that JS
 * then finds by name.
 */
public class CallerPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Callers depend on this order, because the test and the example cast index 0 to
        // CallDetectionModule and expect ReceiveDataModule at index 1. Arrays.asList gives a
        // fixed-size list, and each call builds new module instances.
        return Arrays.asList(new CallDetectionModule(reactContext), new ReceiveDataModule(reactContext));
    }
}
