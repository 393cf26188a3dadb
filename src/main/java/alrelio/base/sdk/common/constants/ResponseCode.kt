package alrelio.base.sdk.common.constants

/** Key the diagnosis flows set in their result extras when the user skipped the test. */
const val RESULT_SKIPPED = "Skipped"

/**
 * True when a diagnosis flow ended without a result because the user skipped it; such a result is
 * not sent on.
 */
fun isResultSkipped(extras: Map<String, Any?>?): Boolean = extras?.get(RESULT_SKIPPED) == true
