/*
 * Converts diagnosis models between the app and the diagnosis and mirror-test SDKs, reads saved
 * diagnosis results back from AlrelioPref, and builds the parameter objects those SDKs take.
 * buildQrFeatureParameter and buildFeatureParameter both pass through buildBaseFeatureParameter.
 * It picks a product id, converts the diagnosis config via convertConfigEvents, and fills in
 * country, flavour and consumer data. buildSourceFeatureParameter repeats those steps itself. Each
 * builder reads the app-name string resource, so a null Context gives an empty app name and all
 * flavour flags false.
 */
@file:JvmName("DiagnosisUtilsKt2")

package app.common

import android.content.Context
import android.os.Bundle
import com.google.gson.reflect.TypeToken
import config.AppConfig
import java.lang.reflect.Type
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import oneplus.consumer.android.R
import org.json.JSONObject
import alrelio.android.consumer.android.AlrelioApp
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.diagnosis.models.QrData
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.data.models.FlavourSpecificHandle
import alrelio.base.sdk.data.models.UniqueIdentifier
import alrelio.consumer.diagnosissdk.diagnosis.constants.IS_BACK_BUTTON_PRESSED
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisData
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter
import alrelio.consumer.diagnosissdk.diagnosis.model.HistoryData
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters
import alrelio.consumer.mirrortestsdk.velsaren.models.TDDResultFlow

/**
 * Keeps an entry only if its JSON text contains "event" (any case) and the value's JSON has a
 * "Status" that is an Int. Other entries are dropped. A null map gives an empty list. A value
 * whose JSON is not an object makes JSONObject throw.
 */
fun convertHistory(historyData: HashMap<String, Any>?): ArrayList<HistoryData> {
    val result: ArrayList<HistoryData> = ArrayList()
    // The result follows the HashMap's iteration order, which is unspecified.
    historyData?.entries?.forEach {
        val history = HistoryData()
        history.name = it.key

        // Gson writes toString() of the value as a JSON string, so this is a case-insensitive
        // substring test on that text. A null value becomes the text null and is dropped.
        if (Gson().toJson(it.value?.toString()).contains("event", true)) {
            val json = Gson().toJson(it.value)
            // org.json reads 2 as an Int but 2.0 as a Double, so a Status written with a decimal
            // point fails this test. The key "Status" itself is matched case-sensitively, unlike
            // "event".
            if (JSONObject(json).has("Status") && (JSONObject(json).get("Status") is Int?)) {
                history.status = JSONObject(json).get("Status") as Int?
                result.add(history)
            }
        }
    }
    return result
}

/**
 * Each saved key is loaded from the entry named key plus "converted". With no key list stored, the
 * list comes back empty.
 */
fun loadDiagnosisResults(alrelioPref: AlrelioPref): ArrayList<DiagnosisData> {
    val diagnosisDataList = ArrayList<DiagnosisData>()
    val diagnosisResultKeys = alrelioPref.getListObject("diagnosisResultKeys", String::class.java) as ArrayList<String>? ?: return diagnosisDataList
    val gson: Gson = GsonBuilder().create()
    // The TypeToken gives gson.fromJson the DiagnosisData type to build.
    val listType: Type = object : TypeToken<DiagnosisData?>() {}.type
    for (key in diagnosisResultKeys) {
        var diagnosisData: DiagnosisData
        val dataString = alrelioPref.getString(key + "converted")
        // Non-empty text is parsed as Gson JSON. Otherwise the stored object is used, and the cast
        // throws if getObject returns null.
        if (dataString.isNotEmpty()) {
            diagnosisData = gson.fromJson(dataString, listType)
            diagnosisDataList.add(diagnosisData)
        } else {
            diagnosisData = alrelioPref.getObject(key+"converted",DiagnosisData::class.java) as DiagnosisData
            diagnosisDataList.add(diagnosisData)
        }
    }
    // Keys [a, b, c] give results in the order c, b, a.
    diagnosisDataList.reverse()
    return diagnosisDataList
}

fun Context?.getAppName(): String = this?.getString(R.string.rest_client_app_name) ?: ""

/**
 * A null map gives an empty map. A null value still becomes a default SDK event through
 * convertConfigEvent, so the result holds no null values.
 */
fun convertConfigEvents(diagnosisConfig: HashMap<String, alrelio.android.consumer.diagnosis.models.events.DiagnosisConfigEvent>?): HashMap<String, alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisConfigEvent?> {
    val configEvents = HashMap<String, alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisConfigEvent?>()
    diagnosisConfig?.entries?.forEach {
        val value = it.value.convertConfigEvent()
        configEvents[it.key] = value
    }
    return configEvents
}

/**
 * With a null receiver every copied field is null except isShowNotAvailable, which defaults to
 * true whenever the source gives no value.
 */
fun alrelio.android.consumer.diagnosis.models.events.DiagnosisConfigEvent?.convertConfigEvent(): alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisConfigEvent {
    val config = alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisConfigEvent()
    config.groupName = this?.groupName
    config.displayName = this?.displayName
    config.eventUnits = this?.eventUnits
    config.eventNames = this?.eventNames
    config.eventImages = this?.eventImages
    config.modelType = this?.modelType
    config.isShowNotAvailable = this?.isShowNotAvailable ?: true
    config.irisCode = this?.irisCode
    config.isHidden = this?.isHidden
    config.isHiddenForTablet = this?.isHiddenForTablet
    return config
}

/**
 * Pushing to diagnosis is turned off here. When no default device product is registered,
 * productUniqueId is left null.
 */
fun AlrelioPref?.buildVelsaRenParameters(context: Context?): VelsaRenParameters {
    val velsaRenParameters = VelsaRenParameters()
    velsaRenParameters.consumerID = this?.consumerID?.toString()
    velsaRenParameters.setShouldPushToDiagnosis(false)
    velsaRenParameters.uniqueIdentifier = UniqueIdentifier(context.getAppName(), "")
    val product = AlrelioApp.getDefaultDeviceProduct()
    velsaRenParameters.productUniqueId = product?.productUniqueID
    velsaRenParameters.countryCode = this?.getString("CountryCode")
    velsaRenParameters.appVersion = "142"
    return velsaRenParameters
}

/**
 * Unlike buildVelsaRenParameters, pushing to diagnosis is on, tddResultFlow is NO_RESULT and
 * productUniqueId is left unset.
 */
fun buildProductVelsaRenParameters(alrelioPref: AlrelioPref?, context: Context?, quanoLio: QuanoLio): VelsaRenParameters {
    val velsaRenParameters = VelsaRenParameters()
    velsaRenParameters.consumerID = alrelioPref?.consumerID?.toString()
    velsaRenParameters?.setShouldPushToDiagnosis(true)
    velsaRenParameters.uniqueIdentifier = UniqueIdentifier(context.getAppName(), "")
    velsaRenParameters.countryCode = alrelioPref?.getString("CountryCode")
    velsaRenParameters.appVersion = "142"
    velsaRenParameters.tddResultFlow = TDDResultFlow.NO_RESULT
    return velsaRenParameters
}

/**
 * The 0 passed as diagnosisSource means the PerformanceTest entry is never added, and
 * shouldShowResult is always true here.
 */
fun buildQrFeatureParameter(alrelioPref: AlrelioPref?, qrData: QrData?, mandatory: Boolean, context: Context?, testFeatureList: ArrayList<String>?): DiagnosisFeatureParameter {
    val featureParameter = alrelioPref.buildFeatureParameter(testFeatureList, mandatory, true, context, 0)
    featureParameter.qrCodeID = qrData?.qrCodeID
    return featureParameter
}

/**
 * Extension method to convert ArrayList to List
 */
fun <T> ArrayList<T>?.toList(): List<T>? {
    // Returns the same instance typed as List, so the result is null exactly when the receiver is.
    return this
}

/**
 * The stored source is always 1. diagnosisSource only decides, together with AppConfig.flagLowerA,
 * whether PerformanceTest is added: source 2 with the flag on adds it, while source 0 or null
 * never does.
 */
fun AlrelioPref?.buildFeatureParameter(
        testFeatureList: ArrayList<String>?,
        mandatory: Boolean,
        shouldShowResult: Boolean,
        context: Context?,
        diagnosisSource: Int?): DiagnosisFeatureParameter {
    val featureParameter = this.buildBaseFeatureParameter(shouldShowResult, 1, context)
    featureParameter.featureList = testFeatureList.toList()
    featureParameter.isMandatory = mandatory
    if(AppConfig.flagLowerA && (diagnosisSource == 1 || diagnosisSource == 2))
    {
        featureParameter.addCustomTestListDuringTypeSelection = arrayListOf("PerformanceTest")
    }
    return featureParameter
}

fun AlrelioPref?.buildBaseFeatureParameter(shouldShowResult: Boolean, diagnosisSource: Int, context: Context?): DiagnosisFeatureParameter {
    val featureParameter = DiagnosisFeatureParameter()
    featureParameter.shouldShowResult = shouldShowResult
    featureParameter.diagnosisSource = diagnosisSource
    // The default device product's id wins. A non-empty stored IMEI is the fallback, else
    // productUniqueId stays unset.
    if (AlrelioApp.getDefaultDeviceProduct() != null) {
        featureParameter.productUniqueId = AlrelioApp.getDefaultDeviceProduct().productUniqueID
    } else if (this != null && !this.getString("IMEI").isNullOrEmpty()) {
        featureParameter.productUniqueId = this.getString("IMEI")
    }

    featureParameter.uniqueIdentifier = UniqueIdentifier(context.getAppName(), "")
    featureParameter.diagnosisConfig = convertConfigEvents(AppConfigHelper.getDiagnosisConfig())
    featureParameter.countryCode = AppConfigHelper.getCountryCodeOrLocale(false)
    // countryCode is set again here. With a positive country id, countryID is filled and the false
    // variant is kept. With 0 or less, countryID stays unset and the true variant is used.
    if (AppConfigHelper.getCountryId() > 0) {
        featureParameter.countryID = AppConfigHelper.getCountryId().toString()
        featureParameter.countryCode = AppConfigHelper.getCountryCodeOrLocale(false)
    } else {
        featureParameter.countryCode = AppConfigHelper.getCountryCodeOrLocale(true)
    }
    featureParameter.flavourSpecificHandle = buildFlavourSpecificHandle(context)
    featureParameter.consumerId = this?.consumerID?.toString()
    val dataToSend = HashMap<String, String>()
    // ConsumerID is always present, and empty when no consumer id is available.
    dataToSend["ConsumerID"] = this?.consumerID?.toString() ?: ""
    featureParameter.dataToSendServer = dataToSend
    featureParameter.appVersion = "142"

    return featureParameter
}

/**
 * Same steps as buildBaseFeatureParameter, but keeps the caller's diagnosisSource and leaves
 * shouldShowResult and appVersion unset.
 */
fun buildSourceFeatureParameter(
        diagnosisSource: Int,
        alrelioPref: AlrelioPref?,
        context: Context?): DiagnosisFeatureParameter {
    val featureParameter = DiagnosisFeatureParameter()
    featureParameter.diagnosisSource = diagnosisSource
    if (AlrelioApp.getDefaultDeviceProduct() != null) {
        featureParameter.productUniqueId = AlrelioApp.getDefaultDeviceProduct().productUniqueID
    } else if (alrelioPref != null && !alrelioPref.getString("IMEI").isNullOrEmpty()) {
        featureParameter.productUniqueId = alrelioPref.getString("IMEI")
    }

    featureParameter.uniqueIdentifier = UniqueIdentifier(context.getAppName(), "")
    featureParameter.diagnosisConfig = convertConfigEvents(AppConfigHelper.getDiagnosisConfig())
    featureParameter.countryCode = AppConfigHelper.getCountryCodeOrLocale(false)
    if (AppConfigHelper.getCountryId() > 0) {
        featureParameter.countryID = AppConfigHelper.getCountryId().toString()
        featureParameter.countryCode = AppConfigHelper.getCountryCodeOrLocale(false)
    } else {
        featureParameter.countryCode = AppConfigHelper.getCountryCodeOrLocale(true)
    }
    featureParameter.flavourSpecificHandle = buildFlavourSpecificHandle(context)
    featureParameter.consumerId = alrelioPref?.consumerID?.toString()
    val dataToSend = HashMap<String, String>()
    dataToSend["ConsumerID"] = alrelioPref?.consumerID?.toString() ?: ""
    featureParameter.dataToSendServer = dataToSend

    return featureParameter
}

/**
 * Each flag is true only when the app-name resource equals that flag's fixed name, so at most one
 * is set and a null Context sets none.
 */
fun buildFlavourSpecificHandle(context: Context?): FlavourSpecificHandle {
    val flavourSpecificHandle = FlavourSpecificHandle()
    flavourSpecificHandle.isGlyde = (context?.getString(R.string.rest_client_app_name) == "Contoso")
    flavourSpecificHandle.isLava = (context?.getString(R.string.rest_client_app_name) == "Fabrikam")
    flavourSpecificHandle.isMedion = (context?.getString(R.string.rest_client_app_name) == "Northwind")
    flavourSpecificHandle.isOnePlus = (context?.getString(R.string.rest_client_app_name) == "Tailspin")
    flavourSpecificHandle.isTenor = (context?.getString(R.string.rest_client_app_name) == "Litware")
    return flavourSpecificHandle
}

/**
 * True only for a non-null Bundle whose key holds a boolean true. A value of another type reads as
 * false.
 */
fun Bundle?.isBackButtonPressed(): Boolean {
    return this?.containsKey(IS_BACK_BUTTON_PRESSED) == true &&  this.getBoolean(IS_BACK_BUTTON_PRESSED, false)
}
