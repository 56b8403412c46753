// Stand-in for React Native's NativeModule: JS finds each module by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    // The host calls it when it tears the bridge down, as on a reload.
    default void invalidate() {
    }
}
