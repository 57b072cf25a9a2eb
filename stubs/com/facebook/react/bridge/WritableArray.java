// Stand-in for React Native's WritableArray (React Native can't run here): only what the code calls.
package com.facebook.react.bridge;

import java.util.ArrayList;

/** An array that a native method fills for JavaScript. */
public interface WritableArray {
    void pushMap(ReadableMap map);

    ArrayList<Object> toArrayList();
}
