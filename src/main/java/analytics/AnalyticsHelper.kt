/*
 * Sends analytics two ways: usage records to the backend through the repository, and Firebase
 * Analytics events. The usage path starts at the EventName form of logEvent. It builds one record
 * and, if prefs hold no "deviceToken", runs a three-step chain. First sendAnalyticsAsync posts
 * device details, then onSuccess requests a token, then handleDeviceToken stores it and sends the
 * held record. The callerId strings passed to ApiCaller route each reply, and the map passed along
 * carries the held record between steps. The Bundle and map forms all end in report.
 */
package analytics

import android.content.Context
import android.os.Bundle
import android.view.View
import alrelio.android.consumer.data.models.QuanoLio
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import repository.ServifyRepository
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.fakephonedetection.FakePhoneHelper
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.base.sdk.util.deviceName
import alrelio.base.sdk.util.getSDKFirebaseAnalytics
import alrelio.base.sdk.util.installedDate
import alrelio.base.sdk.webservice.model.AlrelioResponse
import alrelio.consumer.mirrortestsdk.data.models.DeviceAtlasData
import alrelio.consumer.mirrortestsdk.data.models.DeviceToken
import alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks
import logging.Logger

/**
 * The two-argument constructor leaves apiProvider and scheduler null, so its apiProvider?. calls
 * yield null before they reach ApiCaller.
 */
class AnalyticsHelper(
    val context: Context?,
    val apiProvider: ServifyRepository?,
    val scheduler: SchedulerProvider?,
    val prefs: AlrelioPref?
) : ApiCallbacks {
    /**
     * Only the EventName form of logEvent sets this; until it runs, requestDeviceToken sends a
     * null brand and model.
     */
    private var deviceUtils: ReadDeviceUtils? = null

    /** The screens' helper (activity scope): app events only, no SDK usage calls. */
    constructor(context: Context?, prefs: AlrelioPref?) : this(context, null, null, prefs)

    /**
     * Requests a device token for this device, identified by its serial number,
     * unique ids, brand and model.
     */
    private fun requestDeviceToken(data: DeviceAtlasData?, map: HashMap<String, Any?>?) {
        val lst = HashMap<String, Any?>()
        lst["serialNumber"] = ReadDeviceUtils.getSerialAndDoNotAskPermission(context, prefs)
        // productUniqueId is derived by prefs from the Android ID, while alternateUniqueId below
        // is the raw Android ID.
        lst["productUniqueId"] = prefs?.getProductUniqueID(ReadDeviceUtils.getAndroidID(context))
        lst["alternateUniqueId"] = ReadDeviceUtils.getAndroidID(context)
        lst["brand"] = deviceUtils?.getDeviceBrand()
        lst["model"] = deviceUtils?.getDeviceModel()
        lst["deviceName"] = deviceName(context)
        // Comes from the device-atlas reply of the previous step; it is null when that reply had
        // no ids.
        lst["deviceModelId"] = data?.ids?.model
        //installed date
        lst["dateInstalled"] = installedDate(context)
        lst["consumerId"] = ""

        // The "getDeviceToken" id routes the reply to handleDeviceToken, and map carries the held
        // record through the round trip.
        ApiCaller.executeWithMap(
            "getDeviceToken", apiProvider?.getDeviceToken(lst),
            scheduler, this@AnalyticsHelper, map
        )
    }

    private fun handleDeviceToken(token: DeviceToken?, map: HashMap<String, Any?>?) {
        // Only a non-empty token is stored, so an empty reply leaves the pref empty and the next
        // usage event starts the chain again.
        if (token != null && !token.deviceToken.isNullOrEmpty()) {
            prefs?.putString("deviceToken", token.deviceToken)
        }
        // The cast relies on sendAnalyticsAsync having put a HashMap here. The record is sent even
        // when no token was stored.
        if (map != null && map["analyticsExtra"] != null) {
            logUsageData(map["analyticsExtra"] as HashMap<String, Any?>)
        }
    }

    private fun logUsageData(lst: HashMap<String, Any?>) {
        // An empty map sends nothing; otherwise lst itself gains the deviceToken key.
        if (lst.size < 1)
            return
        // The token is read when the record is sent, so a record built before the token existed
        // picks up the stored one.
        lst["deviceToken"] = prefs?.getString("deviceToken") ?: ""

        ApiCaller.execute("logUsageData", apiProvider?.logUsageData(lst), scheduler, this@AnalyticsHelper)
    }

    private fun logFirebaseEvent(eventName: String?, lst: HashMap<String, Any?>?) {
        if (eventName.isNullOrEmpty() || context == null) return

        val bundle = Bundle()
        lst?.forEach {
            // Values go in as text, so a null value becomes the string "null".
            bundle.putString(it.key, it.value.toString())
        }
        getSDKFirebaseAnalytics(context)?.logEvent(eventName, bundle)
    }

    /**
     * Builds one usage record that holds a single usageArray entry, then either starts the token
     * chain or sends it right away and mirrors it to Firebase. The deviceUtils given here are kept
     * for requestDeviceToken.
     */
    fun logEvent(deviceUtils: ReadDeviceUtils?, eventName: EventName, lst: HashMap<String, Any?>?) {
        this.deviceUtils = deviceUtils
        val hashMap = HashMap<String, Any?>()
        // With empty prefs the record is {sessionID:"", partnerName:"", deviceType:"android",
        // usageArray:[{time_stamp, payload, type}]}.
        hashMap["sessionID"] = prefs?.getString("sessionID") ?: ""
        hashMap["partnerName"] = prefs?.getString("partnerName") ?: ""
        hashMap["deviceType"] = "android"
        val inner = HashMap<String, Any?>()
        inner["time_stamp"] = System.currentTimeMillis()
        inner["payload"] = eventName.getEventName()
        inner["type"] = eventName.getLevel()
        // The key is copied whenever present, even with a null value.
        if (lst?.containsKey("mirror_test_id") == true)
            inner["reference_id"] = lst["mirror_test_id"]
        val lun = ArrayList<Any?>()
        lun.add(inner)
        hashMap["usageArray"] = lun
        // TextUtils.isEmpty is true for null or "". In this branch no Firebase event is logged.
        if (TextUtils.isEmpty(prefs?.getString("deviceToken")))
            sendAnalyticsAsync(hashMap)
        else {
            logUsageData(hashMap)
            // logUsageData has already added deviceToken to hashMap, so the caller's map gains the
            // session keys, usageArray and deviceToken, and Firebase receives them as text.
            lst?.putAll(hashMap)
            logFirebaseEvent(eventName.getEventName(), lst)
        }
    }

    /**
     * Both failure callbacks only log, so a failed chain step drops the held record.
     */
    override fun onError(callerId: String?, throwable: Throwable?, map: HashMap<String, Any?>?) {
        Logger.log("onError ${throwable?.localizedMessage}")
        if (callerId == "fakePhoneDeviceData" || callerId == "getDeviceToken") {
            Logger.log("onError")
            return
        }
    }

    override fun onFailure(callerId: String?, response: AlrelioResponse<*>?, map: HashMap<String, Any?>?) {
        Logger.log("onFailure ${response?.msg}")

        if (callerId == "fakePhoneDeviceData" || callerId == "getDeviceToken") {
            Logger.log("${response?.msg}")
            return
        }
    }

    override fun onSuccess(callerId: String?, response: AlrelioResponse<*>?, map: HashMap<String, Any?>?) {
        Logger.log("onSuccess ${response?.msg}")
        // A null response is handled as a failure.
        if (response == null) {
            onFailure(callerId, response, map)
            return
        }
        // Other ids, such as "logUsageData", are only logged.
        when (callerId) {
            "fakePhoneDeviceData" -> {
                requestDeviceToken(response.data as DeviceAtlasData?, map)
                Logger.log(response.msg)
            }
            "getDeviceToken" -> {
                handleDeviceToken(response.data as DeviceToken?, map)
                Logger.log(response.msg)
            }
        }
    }

    override fun deleteSubscriberOnComplete(callerId: String?, subscriber: io.reactivex.rxjava3.disposables.Disposable?) {
    }

    override fun onSessionExpired() {
    }

    override fun onAuthExpired() {
    }


    /**
     * Sends this device's details on the IO dispatcher; [hashMap] is passed along as
     * "analyticsExtra" and logged as usage data once a device token comes back.
     */
    fun sendAnalyticsAsync(hashMap: HashMap<String, Any?>) {
        // The calling thread waits until this block finishes on the IO dispatcher; the server
        // reply arrives later through onSuccess.
        runBlocking(Dispatchers.IO) {
            val map = HashMap<String, Any?>()
            map["analyticsExtra"] = hashMap
            val fakePhoneHelper = FakePhoneHelper()
            val data = fakePhoneHelper.getDeviceDetails(
                context,
                prefs?.getProductUniqueID(ReadDeviceUtils.getAndroidID(context))
            )
            // The "fakePhoneDeviceData" id makes onSuccess go on to requestDeviceToken.
            ApiCaller.executeWithMap(
                "fakePhoneDeviceData",
                apiProvider?.feedDeviceAtlas(data),
                scheduler,
                this@AnalyticsHelper,
                map
            )
        }
    }

    // ---- App events. Every form the screens use ends in one Firebase Analytics event whose
    // parameters are the given Bundle or map (values as text) plus the caller's extras.

    fun logEvent(eventName: String?, bundle: Bundle?) = report(eventName, bundle)

    fun logEvent(bundle: Bundle?, eventName: String?) = report(eventName, bundle)

    /**
     * Extras are written after the bundle's own entries, so a shared key ends up with the extra's
     * text value.
     */
    fun logEvent(bundle: Bundle?, eventName: String?, extras: Map<String, Any?>?) =
        report(eventName, merge(bundle, extras))

    fun logEvent(params: Map<String, Any?>?, eventName: String?) = report(eventName, merge(null, params))

    fun logBundleEvent(bundle: Bundle?, eventName: String?) = report(eventName, bundle)

    fun logMapEvent(params: Map<String, Any?>?, eventName: String?) = report(eventName, merge(null, params))

    fun sendEvent(params: Map<String, Any?>?, eventName: String?) = report(eventName, merge(null, params))

    fun trackEvent(bundle: Bundle?, eventName: String?) = report(eventName, bundle)

    fun trackEvent(params: Map<String, Any?>?, eventName: String?) = report(eventName, merge(null, params))

    /** [source] is the screen or object the event came from; its class name is sent. */
    fun trackEvent(eventName: String?, source: Any?) =
        report(eventName, Bundle().apply { putString("source", source?.javaClass?.simpleName) })

    /**
     * A params entry named "unique" replaces the boolean with text, since merge applies params
     * last.
     */
    fun trackEvent(eventName: String?, params: Map<String, Any?>?, unique: Boolean) =
        report(eventName, merge(Bundle().apply { putBoolean("unique", unique) }, params))

    /** A tap on [view] of [screenName]; [source] is a text or a map of extra properties. */
    fun trackClick(view: View?, screenName: String?, source: Any?) = report("click", clickBundle(view, screenName, source))

    /**
     * track and logClick send the same "click" event as trackClick.
     */
    fun track(view: View?, screenName: String?, source: Any?) = trackClick(view, screenName, source)

    fun logClick(view: View?, screenName: String?, source: Any?) = trackClick(view, screenName, source)

    fun trackScreen(screenName: String?, source: String?) =
        report("screen_view", Bundle().apply { putString("screen_name", screenName); putString("source", source) })

    /**
     * A prefix "btn_" and action 3 give "btn_3"; a null prefix leaves only the action text.
     */
    fun trackAction(action: Any?, prefix: String?, screenName: String?) =
        report("action", Bundle().apply { putString("action", "${prefix ?: ""}$action"); putString("screen_name", screenName) })

    /**
     * Sends 0 when prefs is null or gives no id.
     */
    fun onLogin() = report("login", Bundle().apply { putInt("consumer_id", prefs?.getConsumerID() ?: 0) })

    private fun clickBundle(view: View?, screenName: String?, source: Any?): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        // getResourceEntryName throws for ids that have no resource entry; runCatching then stores
        // a null "view".
        if (view != null && view.id != View.NO_ID) {
            bundle.putString("view", runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull())
        }
        // Map entries become top-level keys and can overwrite screen_name or view; any other
        // source is sent as its text.
        if (source is Map<*, *>) {
            source.forEach { (key, value) -> bundle.putString(key.toString(), value?.toString()) }
        } else if (source != null) {
            bundle.putString("source", source.toString())
        }
        return bundle
    }

    private fun merge(bundle: Bundle?, extras: Map<String, Any?>?): Bundle {
        // The bundle is copied, so the caller's bundle is left unchanged.
        val merged = if (bundle != null) Bundle(bundle) else Bundle()
        extras?.forEach { (key, value) -> merged.putString(key, value?.toString()) }
        return merged
    }

    private fun report(eventName: String?, bundle: Bundle?) {
        if (eventName.isNullOrEmpty() || context == null) return
        Logger.debug("analytics event $eventName")
        // A null bundle is sent as an empty one.
        getSDKFirebaseAnalytics(context)?.logEvent(eventName, bundle ?: Bundle())
    }

    companion object {
        /**
         * Adds the product's analytics fields (brand, category, product and their ids) to an event's
         * map; a null product adds nothing. Screens call it under several names (addProductAttributes,
         * addProductProperties, addDefaultParams, addCommonProperties, addQuanoLioParams): one helper.
         */
        @JvmStatic
        fun addProductParams(params: MutableMap<String, Any?>?, product: QuanoLio?) {
            // Existing keys with these names are overwritten.
            if (params == null || product == null) return
            params["brand"] = product.brandName
            params["brand_id"] = product.brandID
            params["category"] = product.productSubcategoryName
            params["category_id"] = product.productSubCategoryID
            params["product_name"] = product.productName
            params["product_id"] = product.productID
            params["quanolio_id"] = product.quanoLioID
        }
    }
}
