package com.ixlalor.accountsdk.config

/**
 * DEFAULT lets the phone's account app log in where it is there (OPUtils.useAccountApp); OTHERS
 * always uses the SDK's own web pages.
 */
enum class LoginMode {
    DEFAULT, OTHERS
}
