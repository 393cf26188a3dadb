package com.ixlalor.accountsdk.ui.login

/**
 * Which account page LoginCommonActivity shows; the intent carries its ordinal.
 */
enum class LoginCategory {
    LOGIN, SETTING, HEYAUTH, NORMAL
}
