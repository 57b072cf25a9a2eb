package com.norlaro.leostarfreekundli;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

/**
 * Plays React Native's part, and no more, under Robolectric: it builds CalcPackage's modules on a
 * ReactApplicationContext over the application, finds the @ReactMethod named by -Dcall, converts
 * the JSON array given by -Dargs to its parameter types, calls it with a Callback and prints what
 * the callback received. Several comma-separated names are called in turn in the same app, with
 * -Dargs an array of their argument arrays. Run it as the README shows; the normal test run
 * leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class CalcModuleExample {

    @Test
    public void run() throws Exception {
        String[] names = System.getProperty("call", "SayHello").split(",");
        JSONArray args = new JSONArray(System.getProperty("args", "[{\"name\":\"World\"}]"));
        for (int i = 0; i < names.length; i++) {
            // Several names, comma separated, are called in turn in the one app, each with its
            // own array of arguments from args.
            Object[] answer = call(names[i], names.length == 1 ? args : args.getJSONArray(i));
            if (answer[0] != null) {
                System.out.println(names[i] + " error: " + answer[0]);
                continue;
            }
            for (Object map : ((WritableArray) answer[1]).toArrayList()) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) map).entrySet()) {
                    System.out.println(names[i] + " " + entry.getKey() + ": " + entry.getValue());
                }
            }
        }
    }

    /** Calls the module method as JavaScript would, and returns the arguments of its callback. */
    static Object[] call(String name, JSONArray args) throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        for (NativeModule module : new CalcPackage().createNativeModules(context)) {
            for (Method method : module.getClass().getMethods()) {
                if (!method.getName().equals(name) || !method.isAnnotationPresent(ReactMethod.class)) {
                    continue;
                }
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length - 1; i++) {
                    values[i] = convert(types[i], args.get(i));
                }
                Object[][] received = new Object[1][];
                values[types.length - 1] = (Callback) result -> received[0] = result;
                method.invoke(module, values);
                return received[0];
            }
        }
        throw new IllegalArgumentException("No @ReactMethod named " + name);
    }

    /** The first map a job's callback sent back (its second argument, the first being the error). */
    static Map<?, ?> firstMap(Object[] answer) {
        return (Map<?, ?>) ((WritableArray) answer[1]).toArrayList().get(0);
    }

    private static Object convert(Class<?> type, Object value) {
        if (type == int.class) {
            return ((Number) value).intValue();
        }
        if (type == ReadableMap.class) {
            JSONObject json = (JSONObject) value;
            WritableMap map = Arguments.createMap();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.putString(key, json.optString(key));
            }
            return map;
        }
        return String.valueOf(value);
    }
}
