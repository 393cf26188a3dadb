package com.ixlalor.accountsdk.base.bridge

import com.ixlalor.accountsdk.base.NoProguard
import java.net.HttpURLConnection
import yc.f_2

/**
 * The defaults mean success: code 200 with empty error fields.
 */
data class ScriptResponseBody(var method: String?, var data: String?, var code: Int = HttpURLConnection.HTTP_OK,
                              var errCode: String? = "", var errMsg: String? = "") : NoProguard {
    fun toJson(): String {
        return f_2().r(this)
    }
}
