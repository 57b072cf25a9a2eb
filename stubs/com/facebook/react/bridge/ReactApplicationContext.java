// Stand-in for React Native's ReactApplicationContext (React Native can't run here): only what the code calls.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

/** The Android context that React Native hands to every native module. */
public class ReactApplicationContext extends ContextWrapper {
    public ReactApplicationContext(Context base) {
        super(base);
    }
}
