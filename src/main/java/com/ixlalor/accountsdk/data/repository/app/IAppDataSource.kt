/*
 * Declares mutable token and domain properties, plus a call that clears the stored tokens.
 */
package com.ixlalor.accountsdk.data.repository.app

interface IAppDataSource {
    var hepToken: String
    var alitaToken: String
    var alitaDomain: String
    var accountToken: String

    fun clearToken()
}
