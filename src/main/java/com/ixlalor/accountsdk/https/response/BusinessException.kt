/*
 * Holds a string code and message, thrown by checkResponse when a response reports failure.
 */
package com.ixlalor.accountsdk.https.response

class BusinessException(
    var code: String,
    var msg: String
) :
    Exception()
