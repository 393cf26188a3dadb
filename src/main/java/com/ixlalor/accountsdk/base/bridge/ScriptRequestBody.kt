package com.ixlalor.accountsdk.base.bridge

import com.ixlalor.accountsdk.base.NoProguard

/**
 * A script call's method name, params and callback name.
 */
data class ScriptRequestBody(var method: String?, var params: String?, var callback: String?) : NoProguard
