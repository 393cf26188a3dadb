package com.ixlalor.accountsdk.data.bean

import androidx.annotation.Keep

/**
 * The gateway domain that router.mapping.gateway names for a country.
 */
@Keep
data class AlitaDomainBean(var domain: String? = null)
