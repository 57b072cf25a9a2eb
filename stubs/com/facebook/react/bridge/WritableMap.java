// Stand-in for React Native's WritableMap (React Native can't run here): only what the code calls.
package com.facebook.react.bridge;

/** A map that a native method fills for JavaScript. */
public interface WritableMap extends ReadableMap {
    void putString(String key, String value);
}
