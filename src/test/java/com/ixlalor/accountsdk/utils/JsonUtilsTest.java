package com.ixlalor.accountsdk.utils;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

/**
 * The account SDK builds its request bodies from alternating keys and values. It needs no
 * Application of the app's own, so the plain one is booted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonUtilsTest {

    @Test
    public void pairsKeysWithValuesAndLeavesNullValuesOut() throws Exception {
        JSONObject json = new JSONObject(JsonUtils.buildJsonString("lang", "en", "count", 2, "token", null));
        assertEquals("en", json.getString("lang"));
        assertEquals(2, json.getInt("count"));
        assertFalse(json.has("token"));
    }

    @Test
    public void refusesAKeyWithoutItsValue() {
        assertThrows(RuntimeException.class, () -> JsonUtils.buildJsonString("lang", "en", "orphan"));
    }
}
