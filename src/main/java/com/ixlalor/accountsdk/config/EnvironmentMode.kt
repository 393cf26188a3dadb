/*
 * Names the two environments the SDK can run against; OPAccountConfig defaults to TEST.
 */
package com.ixlalor.accountsdk.config

enum class EnvironmentMode {
    TEST, RELEASE
}
