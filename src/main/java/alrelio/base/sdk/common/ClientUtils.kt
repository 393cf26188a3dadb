@file:JvmName("ClientUtilsKt")

package alrelio.base.sdk.common

import java.security.MessageDigest

/**
 * The signature the server checks for this client app: the SHA-256 of its client name, in hex.
 */
@JvmName("appSignatureOf")
fun getAppSignature(clientAppName: String?): String = (clientAppName ?: "").getAppSignature()

fun String.getAppSignature(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

/** A client key names an external app that runs the SDK; the app itself has none. */
fun String?.isExternalClient(): Boolean = !isNullOrEmpty()
