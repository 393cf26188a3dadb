/*
 * Strategy for starting hep authorization with an account token.
 */
package com.ixlalor.accountsdk.auth.hepauth

import android.content.Context

/**
 * @Description: 直接授权app登陆
 **/
internal interface IHepAuth {
    fun startAuthHep(accountToken: String, context: Context)
}
