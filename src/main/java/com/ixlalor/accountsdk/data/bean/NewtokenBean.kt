package com.ixlalor.accountsdk.data.bean

import androidx.annotation.Keep

/**
 * The account token that account.mob.token.exchange gives for an older one.
 */
@Keep
data class NewtokenBean(var token: String? = null)
