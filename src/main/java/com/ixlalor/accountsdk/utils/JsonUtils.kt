/*
 * Turns alternating key and value arguments into a JSON object string. An odd count throws, and
 * every key must be a String.
 */
package com.ixlalor.accountsdk.utils

import org.json.JSONObject

object JsonUtils {
    @JvmStatic
    fun buildJsonString(vararg args: Any?): String {
        if (args.size % 2 != 0) {
            throw RuntimeException("JsonUtils: <K,V> isn't one-to-one!")
        }
        val json = JSONObject()
        var i = 0
        while (i < args.size) {
            json.put(args[i] as String, args[i + 1])
            i += 2
        }
        return json.toString()
    }
}
