/*
 * Builds the HashMaps of request parameters sent for product search, claims, warranty and
 * attachments, and moves login and device identifiers between AlrelioPref and ConfigStore. Search
 * and service-request address data both pass through putAddressFields. Both warranty checks end in
 * putWarrantyParams, whose end date depends on the "FirstBoot" entry in ConfigStore.
 * buildClaimRequestParams nests the map from buildClaimParams and copies plan and coverage IDs
 * onto the caller's service request. The IMEI, Serial and AlternateIMEI keys are written to both
 * stores by saveDeviceIdsToPref; restoreDeviceIds copies them back only into empty ConfigStore
 * slots.
 */
@file:JvmName("ConsumerRequestParams")

package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import api.DataManager
import oneplus.consumer.android.R
import config.AppConfig
import storage.ConfigStore
import logging.Logger
import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity
import alrelio.android.consumer.android.AlrelioApp
import alrelio.android.consumer.data.models.AttachFile
import alrelio.android.consumer.data.models.Consumer
import alrelio.android.consumer.data.models.ConsumerAddress
import alrelio.android.consumer.data.models.ConsumerAuth
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.data.models.ProductDetails
import alrelio.android.consumer.ownership.models.Product
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest
import alrelio.base.sdk.common.CommonActivityResult
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.Optional
import alrelio.base.sdk.util.Optional.orElse
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.consumer.models.user.AccessToken
import java.util.HashMap
import java.util.Locale

/**
 * Keys are added only for non-null inputs, but Radius (80) and Partnered (1) are always written
 * and replace any earlier values. With a null product, a null address and an empty category, the
 * map gains only those two keys.
 */
fun putSearchParams(selectedProduct: QuanoLio?, address: ConsumerAddress?, category: String?, params: HashMap<String, Any?>
) {
    // request params
    selectedProduct?.apply {
        params.put("QuanoLioID", quanoLioID)
        params.put("ProductID", productID)
        params.put("BrandID", brandID)
        params.put("ProductSubCategoryID", productSubCategoryID)
    }

    if (!category.isNullOrEmpty()) {
        params.put("Category", category)
    }

    // Lat and Lng are written as they stand. The address fields that follow are added only when
    // they are non-empty.
    address?.apply {
        params.put("Lat", lat)
        params.put("Lng", lng)
        putAddressParams(address, params)
    }

    params.put("Radius", 80)
    params.put("Partnered", 1)
}

/**
 * Above Android P (API 29 and later), a non-empty DeviceID is enough. On P and below, all three
 * unique keys are needed. Each value is tested through toString(), so a non-string value such as 0
 * counts as present. A null map gives false.
 */
fun isDeviceDataComplete(serviceRequestParams: HashMap<String, Any?>?): Boolean {

    if (serviceRequestParams == null) return false

    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        val deviceID = serviceRequestParams["DeviceID"] ?: return false
        if (deviceID.toString().isEmpty()) return false
    } else {
        val productUniqueID = serviceRequestParams["ProductUniqueID"]
        if (productUniqueID == null || productUniqueID.toString().isEmpty()) return false
        val alternateUniqueKey = serviceRequestParams["AlternateUniqueKey"]
        if (alternateUniqueKey == null || alternateUniqueKey.toString().isEmpty()) return false
        val downloadedDeviceUniqueKey =
            serviceRequestParams["DownloadedDeviceUniqueKey"]
        if (downloadedDeviceUniqueKey == null || downloadedDeviceUniqueKey.toString().isEmpty())
            return false
    }
    return true
}


/**
 * Lowercases both sides with the default locale and returns true when any of the strings contains
 * the search text. For example, "PHO" matches "Phone" because "phone" contains "pho". An empty
 * search text matches whenever at least one string is passed, and a call with no strings gives
 * false.
 */
fun containsSearchText(searchText: String, vararg searchableStrings: String): Boolean {
    val currentLocale = Locale.getDefault()

    val stringsList = searchableStrings.map {
        Optional.orElse(it, "")
    }
        .filter {
            it.get()?.lowercase(currentLocale)
                ?.contains(searchText.lowercase(currentLocale)) == true
        }

    return stringsList.isNotEmpty()
}

/**
 * Always returns a new list. It is empty when hasProductDetails rejects the product. Otherwise it
 * keeps, in their original order, the plans that are claimable and not flagged isHideDialog, and
 * logs each kept plan as JSON.
 */
fun getActivePlanDetails(product: QuanoLio?): java.util.ArrayList<ProductDetails> {

    val backedUpPlanList = java.util.ArrayList<ProductDetails>()

    //check if there are valid product details or not
    if (hasProductDetails(product)) {
        val planList = product!!.productDetails

        // collect claimable plans that are not hidden
        for (plan in planList) {
            if (plan.isClaimable() && !plan.isHideDialog) {
                Logger.log("Plan found : " + com.google.gson.Gson().toJson(plan))
                backedUpPlanList.add(plan)
            }
        }
    }
    return backedUpPlanList
}

// Only products without a service request that carry product details qualify
private fun hasProductDetails(product: QuanoLio?): Boolean {
    // The && chain short-circuits, so productDetails is read only after the null and request-ID
    // checks pass.
    return product != null && product.consumerServiceRequestID == 0
            && product.productDetails != null && product.productDetails.size > 0
}

/**
 * Launches only when activity and product are non-null and the product has no productUniqueID; in
 * every case it returns null.
 */
fun openSerialImeiActivity(activity: Activity?,product: QuanoLio?,requestCode: Int,deviceCode: String?,activityResult: CommonActivityResult<Intent, ActivityResult>?
): ActivityResult? {

    activity?.let {
        if (product != null) {
            if (TextUtils.isEmpty(product.productUniqueID)) {

                // The launched screen's result goes to the callback the caller set on
                // activityResult; launch() returns Unit, so the startActivity fallback runs only
                // when activityResult is null, and no result is delivered in that case. The slide
                // transition follows either launch.
                activityResult?.launch(
                    SerialIMEIActivity.newIntentWithSource(
                        activity, product, requestCode, product.allowedValues,deviceCode
                    )
                ) ?: activity.startActivity(
                    SerialIMEIActivity.newIntentWithSource(
                        activity, product, requestCode, product.allowedValues,deviceCode
                    )
                )
                activity!!.overridePendingTransition(
                    R.anim.slide_up_bottom, R.anim.stay
                )

                return null
            }
        }
    }
        return null
}

/**
 * Needs both a non-empty openId and a true IsConsumerLinked flag. saveExternalConsumerPrefs writes
 * the two together.
 */
fun isConsumerLinked(alrelioPref: AlrelioPref): Boolean {
    val openId: String? = alrelioPref.getString("openId")
    return TextUtils.isEmpty(openId).not()
            && alrelioPref.getBoolean("IsConsumerLinked")
}


/**
 * A null address leaves the map untouched. The address postcode is stored under the "PinCode" key.
 */
fun putAddressParams(address: ConsumerAddress?, map: HashMap<String, Any?>?) {
    if (address != null) {
        putAddressFields(
            address.zipcode,
            address.postcode,
            address.state,
            address.city,
            map
        )
    }
}

/**
 * Same as putAddressParams, but reads the four fields from a service request. A null request adds
 * nothing.
 */
fun putRequestAddressParams(
    consumerServiceRequest: ConsumerServiceRequest?,
    map: HashMap<String, Any?>?
) {

    if (consumerServiceRequest != null) {
        putAddressFields(
            consumerServiceRequest.zipcode,
            consumerServiceRequest.postcode,
            consumerServiceRequest.state,
            consumerServiceRequest.city, map
        )
    }
}

/**
 * Example: zipcode "0", postcode "12345", state "" and city "X" add only PinCode and City. A null
 * map writes nothing.
 */
private fun putAddressFields(
    zipcode: String?,
    pinCode: String?,
    state: String?,
    city: String?,
    map: HashMap<String, Any?>?
) {
    map?.let {
        // An empty zipcode or "0" counts as none. Empty fields add no key but also never remove
        // an existing one.
        if (!TextUtils.isEmpty(zipcode) && !zipcode.equals("0", true)) {
            it["Zipcode"] = zipcode
        }

        if (!TextUtils.isEmpty(pinCode) && !pinCode.equals("0", true)) {
            it["PinCode"] = pinCode
        }

        if (!TextUtils.isEmpty(state)) {
            it["State"] = state
        }

        if (!TextUtils.isEmpty(city)) {
            it["City"] = city
        }
    }
}

/**
 * The argument is compared with the default device product's QuanoLio ID. The result is false when
 * either the argument or the default product is null.
 */
fun isCurrentProduct(productId: Int?): Boolean {
    var isCurrentProduct = false
    val quanoLio: QuanoLio? = AlrelioApp.getDefaultDeviceProduct()
    if (quanoLio != null) {
        val defaultProductId: Int = quanoLio.getQuanoLioID()
        if (productId != null && defaultProductId == productId) {
            isCurrentProduct = true
        }
    }
    return isCurrentProduct
}

/**
 * True only for a product whose service request has display info allowing a rating and whose
 * rating is still 0. The chain short-circuits before each nested read.
 */
fun shouldShowRating(quanoLio: QuanoLio?): Boolean {
  return  quanoLio !=null && quanoLio.consumerServiceRequest != null
            && quanoLio.consumerServiceRequest.displayInfo!=null
          && quanoLio.consumerServiceRequest.displayInfo.isShowRating
                &&  quanoLio.consumerServiceRequest.rating==0
}

fun isProductMatch(
    dataManager: DataManager?,
    quanoLio: QuanoLio?,
    searchKeyword: String?
): Boolean {
    // A null product or keyword gives false. Otherwise the product ID is converted to Int and
    // passed along with the QuanoLio ID.
    return if (quanoLio != null && searchKeyword != null) {
        checkProductMatch(
            dataManager,
            quanoLio.getProductID().toInt(),
            quanoLio.getQuanoLioID(),
            searchKeyword
        )
    } else false
}

fun isOwnedProductMatch(
    dataManager: DataManager?, ownedProduct: Product?, searchKeyword: String?
): Boolean {
    // Owned products have no QuanoLio ID here, so 0 is passed in its place.
    return if (ownedProduct != null && searchKeyword != null) {
        checkProductMatch(
            dataManager, ownedProduct.getProductID(), 0, searchKeyword
        )
    } else false
}

// Product matching is currently disabled and always reports no match
private fun checkProductMatch(
    dataManager: DataManager?,
    productId: Int,
    quanoLioId: Int,
    searchKeyword: String
): Boolean {
    if (TextUtils.isEmpty(searchKeyword)) {
        return false
    }

    return false
}

fun applyWarrantyForManufacturer(readDeviceUtils: ReadDeviceUtils, param: HashMap<String, Any?>) {
    readDeviceUtils.apply {
        // && binds tighter than ||, so isWarrantyForAll alone is enough. Otherwise
        // isWarrantyForNuuModels must be set and the manufacturer must be "nuu" or "q626",
        // ignoring case. A null manufacturer never matches these.
        if (AppConfig.isWarrantyForAll || AppConfig.isWarrantyForNuuModels
            && (deviceManufacturer.equals("nuu", true)
                    || deviceManufacturer.equals("q626", true))
        ) {
            putWarrantyParams(param)
        }
    }
}

fun applyWarrantyForEligibleDevice(context: Context?, readDeviceUtils: ReadDeviceUtils, param: HashMap<String, Any?>) {
    if (AppConfig.isWarrantyForEligibleDevices) {
        // An eligible device is one the app came preinstalled on (a system app). context must be
        // non-null whenever isWarrantyForEligibleDevices is set. The early return
        // keeps the warranty params from being written a second time by the manufacturer check.
        if (isSystemApp(context!!)) {
            putWarrantyParams(param)
            return
        }
    }
    // Whenever the system-app path did not apply, the manufacturer must be one of 10or, Huaqin or
    // Longcheer, ignoring case. A null manufacturer returns without writing anything.
    if (readDeviceUtils.deviceManufacturer == null
        || !readDeviceUtils.deviceManufacturer.equals("10or", true)
        && !readDeviceUtils.deviceManufacturer.equals("Huaqin", true)
        && !readDeviceUtils.deviceManufacturer.equals("Longcheer", true)
    ) {
        return
    }
    putWarrantyParams(param)
}

/**
 * Marks the request as under warranty. WarrantyTill and WarrantyTimestamp both get the same
 * string: formatDate's output for the end seconds, made a String by concatenation with "".
 */
private fun putWarrantyParams(params: HashMap<String, Any?>) {
    params.apply {
        set("IsUnderWarranty", true)
        val warrantyEndSeconds = computeWarrantyEndDate()?.toLong()
        set("WarrantyTill", "" + warrantyEndSeconds?.let { formatDate(it) })
        set("WarrantyTimestamp", "" + warrantyEndSeconds?.let { formatDate(it) })
    }
}

// Warranty end in epoch seconds: one year from now, or one year (less a day) from the stored activation date
private fun computeWarrantyEndDate(): Double? {
    // 60*60*24*365 is 31,536,000 seconds. With a current time of 1,000,000 s, the default end is
    // 32,536,000. The Long-to-String-to-Double round trip only changes the type.
    var warrantyEndDate = (System.currentTimeMillis() / 1000 + 60 * 60 * 24 * 365).toString().toDouble()
    if (ConfigStore.get<HashMap<String, Any>>("FirstBoot", null)
                != null) {
        // The ConfigStore entry is read twice: first to test that it exists, then to use it.
        val bootData = ConfigStore.get<HashMap<String, Any?>>("FirstBoot", null)
        bootData?.run {
            warrantyEndDate = get("ActivationDate").toString().toDouble() + 60 * 60 * 24 * 365 - 60 * 60 * 24
        }
    }
    return warrantyEndDate
}

/**
 * Each field is copied under its claim-detail key only when it is non-empty. Null arguments give
 * an empty map.
 */
fun buildClaimParams(arguments: InvoiceForClaimArguments?): HashMap<String, Any> {

    val claimRequestParams = HashMap<String, Any>()

    arguments?.apply {
        if (!TextUtils.isEmpty(incidentDate)) {
            claimRequestParams["lossDateTime"] = incidentDate
        }

        // The value written is damageId, but the check is on getDamage().
        if (!TextUtils.isEmpty(getDamage())) {
            claimRequestParams["damageId"] = damageId
        }

        if (!TextUtils.isEmpty(descriptionOfDamage)) {
            claimRequestParams["descriptionOfLoss"] = descriptionOfDamage
        }

        if (!TextUtils.isEmpty(placeOfDamage)) {
            claimRequestParams["placeOfDamage"] = placeOfDamage
            // locationOfDamage is copied together with placeOfDamage and has no emptiness check of
            // its own.
            claimRequestParams["locationOfDamage"] = locationOfDamage
        }

        if (!TextUtils.isEmpty(placeOfDevice)) {
            claimRequestParams["placeOfDevice"] = placeOfDevice
        }

        if (!TextUtils.isEmpty(deviceSwitchOn)) {
            // deviceSwitchOn only decides whether the key is written. The stored value is
            // isDeviceOn.
            claimRequestParams["deviceSwitchOn"] = isDeviceOn
        }

        if (descriptionVoice != null) {
            claimRequestParams["DescriptionRecording"] = descriptionVoice.filePath
        }
    }
    return claimRequestParams
}

/**
 * Null arguments give a map holding only ConsumerServiceRequest, which may itself be null.
 * Otherwise the claim details are nested under consumerServiceRequestDetails. SoldPlanID, the
 * coverage IDs and non-empty issues are also set on the caller's serviceRequest, so the object
 * placed in the map carries the same values.
 */
fun buildClaimRequestParams(
    serviceRequest: ConsumerServiceRequest?, arguments: InvoiceForClaimArguments?
): HashMap<String, Any?> {
    val claimParams = HashMap<String, Any?>()
    arguments?.apply {
        val withClaimParams = buildClaimParams(this)
        claimParams["SoldPlanID"] = soldPlanID
        serviceRequest?.soldPlanID = soldPlanID
        claimParams["ConsumerID"] = consumerID
        claimParams["QuanoLioID"] = quanoLioID
        claimParams["ServiceTypeID"] = serviceTypeID
        claimParams["Description"] = descriptionOfDamage
        claimParams["IncidentDate"] = incidentDate
        claimParams["consumerServiceRequestDetails"] = withClaimParams
        // A null coverage ID becomes 0. The as Int cast on the next writes requires the stored
        // value to be an Int.
        claimParams["SoldPlanCoverageID"] = orElse(soldPlanCoverageID, 0).get()
        serviceRequest?.soldPlanCoverageID =
            orElse(soldPlanCoverageID, 0).get() as Int
        claimParams["PlanCoverageID"] = orElse(planCoverageID, 0).get()
        serviceRequest?.planCoverageID = orElse(planCoverageID, 0).get() as Int
        claimParams["RequiresClaimForm"] = isRequiresClaimForm
        issues?.apply {
            if (this.isNotEmpty()) {
                claimParams["Issues"] = this
                serviceRequest?.issues = this
            }
        }
        // Attributes come from the service request, not from the arguments, and are added only
        // when non-empty.
        val attributes = serviceRequest?.attributes
        if (attributes != null && attributes.isNotEmpty()) {
            claimParams["Attributes"] = attributes
        }
    }
    claimParams["ConsumerServiceRequest"] = serviceRequest
    return claimParams
}

/**
 * Fills the caller's request when given one, otherwise a new one. Lat and Lng are set only when
 * isNumeric accepts them, so a non-numeric value keeps the earlier one. All other address fields
 * are overwritten even with null. The postcode goes into pinCode.
 */
fun fillServiceRequest(
    consumerAddress: ConsumerAddress?,
    quanoLio: QuanoLio?,
    serviceRequest: ConsumerServiceRequest?
): ConsumerServiceRequest {
    val consumerServiceRequest: ConsumerServiceRequest =
        serviceRequest ?: ConsumerServiceRequest()

    quanoLio?.apply {
        consumerServiceRequest.consumerID = consumerID
        consumerServiceRequest.quanoLioID = quanoLioID
        consumerServiceRequest.productID = productID
        consumerServiceRequest.brandID = brandID
        consumerServiceRequest.productSubCategoryID = productSubCategoryID
    }

    consumerAddress?.apply {
        if (isNumeric(lat)) {
            consumerServiceRequest.lat = lat.toDouble()
        }
        if (isNumeric(lng)) {
            consumerServiceRequest.lng = lng.toDouble()
        }
        consumerServiceRequest.zipcode = zipcode
        consumerServiceRequest.pinCode = postcode
        consumerServiceRequest.landmark = landmark
        consumerServiceRequest.address = address
        consumerServiceRequest.addressType = addressType
        consumerServiceRequest.regionCode = regionCode
        consumerServiceRequest.consumerFavouriteLocationID = consumerFavouriteLocationID
        consumerServiceRequest.state = state
        consumerServiceRequest.city = city
        consumerServiceRequest.stateID = stateId
        consumerServiceRequest.userLandmark = userLandmark
    }

    return consumerServiceRequest
}

/**
 * FilePath and FileUrl both take filePath. A null attachFile still yields a map: null file fields,
 * Type "video" and both IDs set to 0.
 */
fun buildVideoAttachmentParams(attachFile: AttachFile?): HashMap<String, Any?> {
    val videoAttachmentParams = HashMap<String, Any?>()

    videoAttachmentParams["FilePath"] = attachFile?.filePath
    videoAttachmentParams["FileName"] = attachFile?.fileName
    videoAttachmentParams["FileUrl"] = attachFile?.filePath
    videoAttachmentParams["local_file_path"] = attachFile?.localFilePath
    videoAttachmentParams["PendingDocID"] = attachFile?.pendingDocID
    videoAttachmentParams["Type"] = "video"
    videoAttachmentParams["IsIdentificationDocument"] = 0
    videoAttachmentParams["ConsumerServiceRequestDocumentID"] = 0

    return videoAttachmentParams
}

/**
 * Runs only on Android Q and later. For each identifier, a non-empty pref value is copied into
 * ConfigStore only when the ConfigStore value is null or empty, so an existing ConfigStore value
 * is never replaced.
 */
fun restoreDeviceIds(sharedPref: AlrelioPref?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        sharedPref?.getString("IMEI")
            ?.let { if (it.isNotEmpty()) {
                if (ConfigStore.get<String>("IMEI", "").isNullOrEmpty()) {
                    ConfigStore.put("IMEI", sharedPref.getString("IMEI"))
                }
            }}

        sharedPref?.getString("Serial")
            ?.let { if (it.isNotEmpty()) {
                if (ConfigStore.get<String>("Serial", "").isNullOrEmpty()) {
                    ConfigStore.put("Serial", sharedPref.getString("Serial"))
                }
            }}

        sharedPref?.getString("AlternateIMEI")
            ?.let { if (it.isNotEmpty()) {
                if (ConfigStore.get<String>("AlternateIMEI", "").isNullOrEmpty()) {
                    ConfigStore.put("AlternateIMEI", sharedPref.getString("AlternateIMEI"))
                }
            }}
    }
}

/**
 * Runs only on Android Q and later. productUniqueID is saved as IMEI, downloadedDeviceUniqueKey as
 * Serial and alternateUniqueKey as AlternateIMEI, each to both stores. Empty values are skipped
 * and leave earlier values in place.
 */
fun saveDeviceIdsToPref(quanoLio: QuanoLio?, pref: AlrelioPref?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        quanoLio?.productUniqueID?.let {
            if(!it.isEmpty()) {
                ConfigStore.put("IMEI",it)
                pref?.putString("IMEI",it)
            }
        }

        quanoLio?.downloadedDeviceUniqueKey?.let {
            if(!it.isEmpty()) {
                ConfigStore.put("Serial",it)
                pref?.putString("Serial",it)
            }
        }

        quanoLio?.alternateUniqueKey?.let {
            if(!it.isEmpty()) {
                ConfigStore.put("AlternateIMEI", it)
                pref?.putString("AlternateIMEI", it)
            }
        }
    }
}


fun saveAuthToPref(pref: AlrelioPref?, reply: ConsumerAuth?) {
    reply?.let {

        val accessToken = reply.accessToken
        // A reply without a consumer ID stores -1.
        pref?.putInt("ConsumerID", reply.consumerID ?: -1)

        if(accessToken != null) {
            pref?.putString("AccessToken", accessToken.id)
            pref?.putString("AccessTokenID", accessToken.id)
            Logger.log("ACCESS TOKEN saved")
        }

        // Runs after the token write, so a non-empty authorization replaces AccessToken while
        // AccessTokenID keeps the token ID. Reordering these steps would change which value
        // AccessToken ends with.
        if (TextUtils.isEmpty(reply.authorization).not()) {
            pref?.putString("AccessToken", reply.authorization)
        }
    }
}

fun saveExternalConsumerPrefs(consumer: Consumer?, pref: AlrelioPref?) {
    if (consumer == null) return

    // Nothing is written without external consumer details. ExternalConsumerID takes the
    // consumer's own consumerID, and a null openId is stored as an empty string.
    val externalDetails = consumer.externalConsumerDetails ?: return

    pref?.putBoolean("IsConsumerLinked", externalDetails.isLinked)
    pref?.putInt("ExternalConsumerID", consumer.consumerID)
    pref?.putString(
        "openId",
        orElse(externalDetails.openId, "").`get`()
    )
}

fun saveConsumerToPref(consumer: Consumer?, pref: AlrelioPref?) {
    consumer?.let {
        pref?.run {
            // The result of AppUtils.isEmailLogin decides the defaults for missing values. On
            // email login a missing mobile number is stored as "" and a missing email as null;
            // otherwise the reverse.
            val isEmailLogin = AppUtils.isEmailLogin(this)
            putInt("ConsumerID", consumer.consumerID)
            putString("ConsumerName", orElse(consumer.name, "").`get`())
            putString("MobileNumber", orElse(consumer.mobileNo, if (isEmailLogin) "" else null).`get`())
            putString("ConsumerEmail", orElse(consumer.emailID, if (isEmailLogin) null else "").`get`())
            putString("ConsumerAltMobile", orElse(consumer.alternateMobileNo, "").`get`())

            saveExternalConsumerPrefs(consumer, this)

            val accessToken = consumer.accessToken
            if(accessToken != null) {
                putString("AccessToken", accessToken.id)
                putString("AccessTokenID", accessToken.id)
                Logger.log("ACCESS TOKEN saved")
            }

            // IsLoggedIn is set last, after the profile, external details and any token have been
            // written.
            putBoolean("IsLoggedIn", true)
        }
    }
}

fun restoreLoginState(pref: AlrelioPref?): Boolean {
    val authToken = ConfigStore.get<AccessToken?>("AccessToken", null)
    val consumerId = ConfigStore.get<Int>("ConsumerID", -1)

    // A non-empty ConfigStore token together with a positive ConsumerID takes precedence. It marks
    // the pref as logged in and returns true. A token with ConsumerID -1 falls through to the
    // checks below.
    if (authToken != null && authToken.id.isNotEmpty() && consumerId.toInt() > 0) {
        pref?.putString("AccessToken", authToken.id)
        pref?.putString("AccessTokenID", authToken.id)
        pref?.putInt("ConsumerID", consumerId.toInt())
        pref?.putBoolean("IsLoggedIn", true)

        return true
    }

    // The legacy lowercase "accessToken" key is moved to AccessToken and AccessTokenID and then
    // removed. This does not set IsLoggedIn, so the result still depends on the stored flag, which
    // is false when pref is null.
    if(AppConfig.migrateLegacyToken) {
        // Migrate legacy token from Preferences
        val legacyToken = pref?.getString("accessToken")
        if (TextUtils.isEmpty(legacyToken).not()) {
            pref?.putString("AccessToken", legacyToken)
            pref?.putString("AccessTokenID", legacyToken)
            pref?.remove("accessToken")
        }
    }

    return pref?.getBoolean("IsLoggedIn")?: false
}
