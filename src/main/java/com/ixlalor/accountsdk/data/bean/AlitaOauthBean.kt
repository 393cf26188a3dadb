package com.ixlalor.accountsdk.data.bean

import androidx.annotation.Keep

/**
 * The gateway's client-credentials token (v2/oauth/token), which signs every other request.
 */
@Keep
class AlitaOauthBean {
    @JvmField
    var access_token: String? = null
    @JvmField
    var expires_in: Long = 0L
}
