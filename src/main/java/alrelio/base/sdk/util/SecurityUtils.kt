package alrelio.base.sdk.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import oneplus.consumer.android.R

/**
 * Key of the tag bundle that marks a wrapped intent. Only an intent made by
 * wrapIntentForSecurity holds it.
 */
private const val SECURE_EXTRAS = "alrelio.secure.extras"

/** Key, inside that bundle, of the package the intent was addressed to (none for a result). */
private const val SECURE_SENDER = "alrelio.secure.sender"

private val HTML_TAG = Regex("<\\s*/?\\s*[a-zA-Z!][^>]*>")

/**
 * Tags this intent with the package of the screen it is addressed to; its extras stay where they
 * are (the screens read them before and after unwrapSecureIntent), and unwrapSecureIntent drops
 * them when they were not meant for the app. Returns the same intent, for chaining.
 */
@JvmName("wrapExtensionIntent")
fun Intent.wrapIntentForSecurity(): Intent = wrapIntentForSecurity(this)

fun wrapIntentForSecurity(intent: Intent): Intent {
    val extras = intent.extras ?: Bundle()
    // An intent wrapped twice keeps its first wrapping.
    if (extras.containsKey(SECURE_EXTRAS)) return intent
    val wrapper = Bundle()
    wrapper.putString(SECURE_SENDER, intent.component?.packageName ?: intent.`package`)
    intent.putExtra(SECURE_EXTRAS, wrapper)
    return intent
}

/**
 * Takes the tag of wrapIntentForSecurity off the intent, keeping its extras when they were
 * addressed to this app. A wrapping addressed elsewhere is dropped with its extras, so the screen
 * sees none of them. An intent that was never wrapped is left as it is.
 */
@JvmName("unwrapExtensionIntent")
fun Intent?.unwrapSecureIntent(context: Context?) = unwrapSecureIntent(this, context)

fun unwrapSecureIntent(intent: Intent?, context: Context?) {
    if (intent == null) return
    val wrapper = try {
        intent.getBundleExtra(SECURE_EXTRAS)
    } catch (e: RuntimeException) {
        // Extras that cannot be read (a foreign Parcelable) are not ours.
        intent.replaceExtras(Bundle())
        return
    } ?: return
    intent.removeExtra(SECURE_EXTRAS)
    if (context == null) return
    val sender = wrapper.getString(SECURE_SENDER)
    // Extras addressed to another app's screen are not read here.
    if (sender != null && sender != context.packageName) intent.replaceExtras(Bundle())
}

/**
 * True when the text holds an HTML tag; the user is then told that such text is not accepted, and
 * the caller leaves the input unsent.
 */
fun hasHTMLTags(text: String?, context: Context?): Boolean {
    if (text.isNullOrEmpty() || !HTML_TAG.containsMatchIn(text)) return false
    context?.let { Toast.makeText(it, R.string.html_tags_not_allowed, Toast.LENGTH_SHORT).show() }
    return true
}
