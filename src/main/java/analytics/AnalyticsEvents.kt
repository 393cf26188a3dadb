/*
 * Stamps an analytics event with the current time and, when present, the flow reference, then
 * routes it one of two ways depending on the SDK key in the parameters. A non-null params map is
 * the caller's own object and gets filled in place, so every key added here stays visible to
 * whoever passed it. When Alrelio.instance is null, neither branch sends anything.
 */
package analytics

import android.os.Build
import alrelio.base.sdk.common.isExternalClient
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.base.sdk.util.tryIgnore
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio

fun sendEvent(
    deviceUtils: ReadDeviceUtils?,
    pref: AlrelioPref?,
    eventName: EventName,
    params: HashMap<String, Any?>?,
    parameter: VelsaRenParameters?
) {
    // An event with an empty name is dropped before the map is created or changed.
    if (eventName.getEventName().isEmpty()) {
        return
    }
    val paramsMap = params ?: hashMapOf()
    paramsMap["time_stamp"] = System.currentTimeMillis()
    if (parameter != null && !parameter.flowReferenceID.isNullOrEmpty()) {
        paramsMap["ReferenceID"] = parameter.flowReferenceID
    }
    // A missing parameter or identifier gives an empty key, which is still passed to
    // isExternalClient.
    val sdkKey = parameter?.uniqueIdentifier?.uniqueKey ?: ""
    // External clients report through the SDK's analytics helper; everyone else gets
    // device and app details added and the event goes to the host's completion callback.
    if (sdkKey.isExternalClient()) {
        Alrelio.instance?.analyticsHelper?.logEvent(deviceUtils, eventName, paramsMap)
    } else {
        tryIgnore {
            paramsMap["android_id"] = deviceUtils?.androidID()
            paramsMap["brand"] = deviceUtils?.getDeviceBrand()
            paramsMap["device"] = deviceUtils?.getDevice()
            paramsMap["manufacturer"] = deviceUtils?.getDeviceManufacturer()
            paramsMap["model"] = deviceUtils?.getDeviceModel()
        }
        // Platform fields are added whether or not pref is null; only the app-level block below
        // depends on it.
        paramsMap["sdk_version"] = Build.VERSION.SDK_INT.toString()
        paramsMap["os_version"] = Build.VERSION.RELEASE
        if (pref != null) {
            paramsMap["source"] = "android"
            paramsMap["app_name"] = pref.getRestClientAppName()
            paramsMap["app_version_code"] = pref.getString("AppVersionCode")
            // These two versions are fixed strings, while the diagnosis version is read from
            // stored preferences.
            paramsMap["mirror_sdk_version"] = "1.4.1"
            paramsMap["tdd_sdk_version"] = "1.4.1"
            paramsMap["diagnosis_sdk_version"] = pref.getString("DiagVersionCode")
        }
        Alrelio.instance?.onCompletionCallback
            ?.sendAnalyticsEvent(eventName.getEventName(), paramsMap, Alrelio.instance?.requestCode ?: 0)
    }
}
