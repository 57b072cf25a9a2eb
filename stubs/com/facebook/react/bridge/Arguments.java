// Stand-in for React Native's Arguments (React Native can't run here): only what the code calls.
// Its maps and arrays keep what is put in them, so that a caller can read it back.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

/** Builds the maps and arrays that native methods hand back to JavaScript. */
public class Arguments {
    public static WritableArray createArray() {
        ArrayList<Object> items = new ArrayList<>();
        return new WritableArray() {
            @Override
            public void pushMap(ReadableMap map) {
                items.add(map == null ? null : map.toHashMap());
            }

            @Override
            public ArrayList<Object> toArrayList() {
                return new ArrayList<>(items);
            }
        };
    }

    public static WritableMap createMap() {
        LinkedHashMap<String, Object> entries = new LinkedHashMap<>();
        return new WritableMap() {
            @Override
            public void putString(String key, String value) {
                entries.put(key, value);
            }

            @Override
            public String getString(String name) {
                if (!entries.containsKey(name)) {
                    throw new NoSuchElementException("No such key: " + name);
                }
                return (String) entries.get(name);
            }

            @Override
            public HashMap<String, Object> toHashMap() {
                return new LinkedHashMap<>(entries);
            }
        };
    }
}
