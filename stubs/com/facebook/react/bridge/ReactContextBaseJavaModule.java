// Stand-in for React Native's ReactContextBaseJavaModule (React Native can't run here): only what the code calls.
package com.facebook.react.bridge;

/** Base of a native module built on the application's React context. */
public abstract class ReactContextBaseJavaModule implements NativeModule {
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }

    @Override
    public abstract String getName();
}
