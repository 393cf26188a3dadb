package alrelio.consumer.diagnosissdk.analytics

import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio

/**
 * The diagnosis SDK's analytics go to the host through its completion callback
 * (sendAnalyticsEvent), under the request code of the current run.
 */
fun createCustomEvent(eventName: String, params: HashMap<String, Any>) {
    val alrelio = Alrelio.instance ?: return
    alrelio.onCompletionCallback?.sendAnalyticsEvent(eventName, HashMap<String, Any?>(params), alrelio.requestCode)
}

/** A button press on a diagnosis screen: which button (its tag) on which screen. */
fun createActionEvent(eventName: String, action: String?, screenName: String?) {
    createCustomEvent(eventName, hashMapOf("action" to (action ?: ""), "screen" to (screenName ?: "")))
}
