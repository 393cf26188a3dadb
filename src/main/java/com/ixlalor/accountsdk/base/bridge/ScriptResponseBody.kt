package com.ixlalor.accountsdk.base.bridge

import com.ixlalor.accountsdk.base.NoProguard
import java.net.HttpURLConnection
import com.google.gson.Gson

/**
 * A reply to a script call. code defaults to 200, and errCode and errMsg default to empty. toJson
 * serializes every field with Gson.
 */
data class ScriptResponseBody(var method: String?, var data: String?, var code: Int = HttpURLConnection.HTTP_OK,
                              var errCode: String? = "", var errMsg: String? = "") : NoProguard {
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
