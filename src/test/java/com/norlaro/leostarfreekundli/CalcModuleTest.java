/*
 * Calls SayHello as JavaScript would, through CalcModuleExample.call, and reads the callback's two
 * arguments: the error first, then the result array.
 */
package com.norlaro.leostarfreekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.WritableArray;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The bridge check through the package that registers CalcModule, as JavaScript calls it. */
@RunWith(RobolectricTestRunner.class)
public class CalcModuleTest {

    @Test
    public void sayHelloAnswersTheNameOrTheError() throws Exception {
        Object[] answer = CalcModuleExample.call("SayHello", new JSONArray("[{\"name\":\"Asha\"}]"));
        assertNull(answer[0]);
        // A good request answers one map whose result key holds the greeting built from the name.
        assertEquals(Collections.singletonList(Collections.singletonMap("result", "Hello ! Asha")),
                ((WritableArray) answer[1]).toArrayList());

        // Without a name key, the error mentions name and no result array is sent.
        answer = CalcModuleExample.call("SayHello", new JSONArray("[{\"nom\":\"Asha\"}]"));
        assertTrue(String.valueOf(answer[0]), String.valueOf(answer[0]).contains("name"));
        assertNull(answer[1]);
    }
}
