package com.ixlalor.accountsdk.data.bean

import androidx.annotation.Keep

/**
 * The account as the gateway and the login page report it; the token is the one it was fetched
 * with.
 */
@Keep
data class AccountBean(
    var token: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var avatar: String? = null
)
