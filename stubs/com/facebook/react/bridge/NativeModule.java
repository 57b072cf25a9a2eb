// Stand-in for React Native's NativeModule (React Native can't run here): only what the code calls.
package com.facebook.react.bridge;

/** A Java module that JavaScript reaches under its name. */
public interface NativeModule {
    String getName();
}
