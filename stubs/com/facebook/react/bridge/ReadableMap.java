// Stand-in for React Native's ReadableMap (React Native can't run here): only what the code calls.
package com.facebook.react.bridge;

import java.util.HashMap;

/** A map that JavaScript hands to a native method. */
public interface ReadableMap {
    /** The string under the key; a key that isn't there is an error, as on the bridge. */
    String getString(String name);

    HashMap<String, Object> toHashMap();
}
