// Stand-in for React Native's Callback (React Native can't run here): only what the code calls.
package com.facebook.react.bridge;

/** A JavaScript function handed to a native method; its arguments go back to JavaScript. */
public interface Callback {
    void invoke(Object... args);
}
