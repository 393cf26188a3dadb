package com.ixlalor.accountsdk.config

import android.content.Context

/**
 * What the host app gives the SDK (OPAccountConfigProxy.setConfig). fullBaseUrl and fullWebUrl,
 * when set, replace the gateway and page addresses built from suffix.
 */
class OPAccountConfig(
    val context: Context,
    val clientId: String,
    val clientSecret: String,
    val privateKey: String,
    val environment: EnvironmentMode = EnvironmentMode.TEST,
    val loginMode: LoginMode = LoginMode.DEFAULT,
    val suffix: String = "",
    val fullBaseUrl: String? = null,
    val fullWebUrl: String? = null,
    private val log: Boolean = false
) {
    fun openLog(): Boolean = log
}
