/*
 * Keeps two pieces of shared state, the address field config list and the state list, and every
 * other member reads them. Display fields, formatted strings, mandatory checks and state ids all
 * come from whatever those lists hold at call time. Both lists are seeded from preferences when
 * the presenter is built, then replaced by network responses or, after a failed country fetch, by
 * a JSON resource bundled with the app. fetchCountries chains into a state-code request, and state
 * and validation results reach the caller only through the PlanResultListener, keyed by endpoint
 * name with the caller's params map passed along. setView and setListener should be called before
 * any request, since progress, toasts and results are dropped while they are null.
 */
package app.address2

import android.app.Dialog
import android.content.Context
import android.location.Address
import android.text.TextUtils
import api.DataManager
import api2.AppConfigCallback
import app.bottomsheet.ActionBottomSheetDialog
import app.common.AppConfigHelper
import app.common.buildAddressParams
import app.common.createBottomSheetWithDefaults
import app.common.AlrelioApi
import storage.ConfigStore
import logging.Logger
import app.jalnotix.PlanResultListener
import com.google.gson.reflect.TypeToken
import oneplus.consumer.android.R
import alrelio.android.consumer.android.AlrelioApp
import alrelio.android.consumer.common.bottomSheet.models.BottomSheetInfo
import alrelio.android.consumer.data.models.AddressField
import alrelio.android.consumer.data.models.ConsumerAddress
import alrelio.android.consumer.data.models.Country
import alrelio.android.consumer.data.models.CountryConfig
import alrelio.android.consumer.data.models.CountryWrapper
import alrelio.android.consumer.insurance.models.PlanPurchaseConsumerAddressParams
import alrelio.android.consumer.insurance.models.State
import alrelio.android.consumer.ownership.models.DeviceDetailField
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest
import alrelio.android.consumer.service.models.track.RequestDetails
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.getJsonFromRawResource
import alrelio.base.sdk.util.isNetworkOnline
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Presenter for the address form. It loads the per-country address field config and the state
 * list, builds the input fields, formats addresses for display and validates addresses through the
 * API. Every request reports back through the callbacks below, routed by the endpoint name passed
 * to AlrelioApi.request.
 */
class AddressPresenter(private val context: Context?, private val prefs: AlrelioPref?) : AppConfigCallback {
    /**
     * Filled either in init or later by ensureDataSource; stays null while the app component has
     * no data source.
     */
    private var remoteDataSource: DataManager? = null
    private var schedulerProvider: SchedulerProvider? = null
    private var view: BaseView? = null
    private var listener: PlanResultListener?=null

    /**
     * Stays null until a cached, fetched or bundled config is loaded; while null, readers return
     * empty results or false.
     */
    var addressFields: ArrayList<AddressField?>? = null
        private set

    /**
     * Overwritten in init by the cached list, which may be null when nothing was saved under
     * "states".
     */
    var states: ArrayList<State?>? = ArrayList<State?>()
        private set

    var dialog: Dialog? = null
        private set

    /**
     * Gson needs a concrete subclass to keep the generic element type, used when parsing the
     * bundled field config.
     */
    private class AddressFieldListToken : TypeToken<ArrayList<AddressField?>?>()

    init {
        /**
         * The data source and scheduler are picked up only if the network is online when this is
         * constructed. Otherwise fetchCountries and validateAddress look them up when called.
         */
        if (isNetworkOnline(context)) {
            // Both dependencies are taken only as a pair, so neither is set if the component lacks
            // either one.
            if (((context?.applicationContext as AlrelioApp).appComponent?.remoteDataSource != null) && (context?.applicationContext as AlrelioApp).appComponent?.schedulerProvider != null) {
                this.remoteDataSource = (context?.applicationContext as AlrelioApp).appComponent?.remoteDataSource
                this.schedulerProvider = (context?.applicationContext as AlrelioApp).appComponent?.schedulerProvider
            }
        }
        /**
         * A list written by handleStatesResponse already starts with the "select location"
         * placeholder, whose id is -1.
         */
        this.states = prefs?.getListObject("states", State::class.java)
        loadAddressFields()
    }

    /**
     * Skips null states and states without a name; the placeholder entry is included when its
     * label resource is non-empty.
     */
    fun getStateNames(): ArrayList<String?> {
        val result = ArrayList<String?>()
        if (states != null) {
            for (state in states!!) {
                val name: String? = state?.getState()
                if (name != null && !name.isEmpty()) {
                    result.add(name)
                }
            }
        }
        return result
    }

    /**
     * Returns the id of the first case-insensitive match, or 0 when the list is missing or nothing
     * matches. For the placeholder name it returns -1, which isStateValid treats as invalid.
     */
    fun getStateId(stateName: String?): Int {
        if (states == null) return 0

        for (state in states!!) {
            if (state != null && state.getState() != null && state.getState().equals(stateName, ignoreCase = true)) return state.getStateID()
        }

        return 0
    }

    /**
     * Returns the name as stored in the list rather than the input, so "new york" yields the
     * stored casing, e.g. "New York"; null when nothing matches.
     */
    fun findStateName(stateName: String?): String? {
        if (states == null) return null

        var matchedState: State? = null

        for (state in states!!) {
            if (state?.getState().equals(stateName, ignoreCase = true)) {
                matchedState = state
                break
            }
        }

        if (matchedState != null) return matchedState.getState()
        return null
    }

    fun setView(view: BaseView?) {
        this.view = view
    }

    fun setListener(listener: PlanResultListener?) {
        this.listener = listener
    }

    fun showToast(message: String?, shouldGoBack: Boolean) {
        if (view != null) view!!.showToastMessage(message, shouldGoBack)
    }

    /**
     * Matching is case-sensitive: "NUMBER" gives Number, but "number" falls through to Text, as
     * does null or empty input.
     */
    fun getInputType(regexFunc: String?): String {
        if (regexFunc == null || regexFunc.isEmpty()) return TYPE_TEXT

        when (regexFunc) {
            "NUMBER", "NUMERIC" ->
                return TYPE_NUMBER

            "ALPHANUMERIC" ->
                return TYPE_ALPHA_NUMERIC

            "AutoComplete" ->
                return TYPE_AUTOCOMPLETE

            else ->
                return TYPE_TEXT
        }
    }

    /**
     * Builds one input field per displayable config entry, skipping Landmark. Values come from the
     * given address, and labels get the localized optional suffix unless the field is mandatory.
     */
    fun buildDisplayFields(
        context: Context,
        address: ConsumerAddress?, validateValues: Boolean,
    ): ArrayList<DeviceDetailField> {
        val fields = ArrayList<DeviceDetailField>()
        if (addressFields == null) return fields

        for (fieldConfig in addressFields!!) {
            val keyName: String? = fieldConfig?.getKeyName()
            if (fieldConfig == null || keyName == null || keyName.isEmpty() || keyName.equals(
                    "Landmark",
                    ignoreCase = true
                )
            ) {
                continue  // landmark is never shown as an input field
            }
            val boolDisplay: Boolean? = fieldConfig.getDisplay()
            // A missing display flag counts as hidden.
            if (boolDisplay == null || !boolDisplay) continue

            val field = DeviceDetailField()
            field.setField(keyName)

            val value: String? = this.getAddressValue(address, keyName)
            field.setValue(value)
            field.setDisplayText(
                fieldConfig.getLabel()
                        + (if (fieldConfig.getMandatory() == true) "" else (" " + context.getString(R.string.optional)))
            )
            field.setPlaceHolderText("")
            field.setType(getInputType(fieldConfig.getRegexFunc()))

            // A field becomes read-only only when validateValues is true and it is a mandatory
            // State, PinCode or Zipcode that already holds a value. For example, a mandatory
            // PinCode holding "560001" gives editable false, while an empty one stays editable.
            field.setEditable(isFieldValueValid(value, fieldConfig, validateValues))
            // A null mandatory flag is treated as optional, as in the label above.
            field.setMandatory(fieldConfig.getMandatory() == true)
            // Keys without a dedicated message get the generic error string.
            field.setValidationErrorMsg(context.getString(getValidationErrorResId(keyName)))

            var displayOrder: Int? = fieldConfig.getDisplayOrder()
            if (displayOrder == null) {
                displayOrder = 1 // default when no display order is set
            }
            field.setDisplayOrder(displayOrder)
            // Only Address and UserLandmark are flagged for longer text.
            field.displayCharLength = usesLongText(fieldConfig)

            // maxLength or valid length
            if (fieldConfig.getLength() != null) {
                // A fixed length from config wins; otherwise a positive input length becomes the
                // maximum, and a missing or non-positive one sets neither.
                field.setValidLength(fieldConfig.getLength())
            } else if ((fieldConfig.getInputLength() ?: -1) > 0) {
                field.setMaxInputLength(fieldConfig.getInputLength() ?: 0)
            }

            fields.add(field)
        }

        return fields
    }

    private fun getValidationErrorResId(keyName: String?): Int {
        if (keyName == null || keyName.isEmpty()) return R.string.something_went_wrong

        when (keyName) {
            "Landmark" -> return R.string.landmark_notValid
            "City" -> return R.string.city_notValid
            "State" -> return R.string.state_notValid
            "Address" -> return R.string.address_notValid
            "Zipcode", "PinCode" -> return R.string.pincode_notValid
            "UserLandmark" -> return R.string.user_landmark_notValid
            else -> return R.string.something_went_wrong
        }
    }

    /**
     * Key matching here is case-sensitive, so an unlisted or differently cased key gives an empty
     * string, while a null address gives null for known keys.
     */
    private fun getAddressValue(address: ConsumerAddress?, keyName: String?): String? {
        if (keyName == null || keyName.isEmpty()) return ""

        when (keyName) {
            "Landmark" -> return address?.getLandmark()
            "City" -> return address?.getCity()
            "State" -> return address?.getState()
            "Address" -> return address?.getAddress()
            "Zipcode", "PinCode" -> return address?.getPostcode()
            "UserLandmark" -> return address?.getUserLandmark()
            else -> return ""
        }
    }

    /**
     * Returns false only when all of these hold: the value is non-empty, the key is State, PinCode
     * or Zipcode, the field is mandatory, and validateValues is true.
     */
    private fun isFieldValueValid(value: String?, fieldConfig: AddressField?, validateValues: Boolean): Boolean {
        if (value != null && !value.isEmpty()) {
            when (fieldConfig?.getKeyName()) {
                "State", "PinCode", "Zipcode" -> if (fieldConfig?.getMandatory() == true && validateValues) {
                    return false
                }
            }
        }
        return true
    }

    private fun usesLongText(fieldConfig: AddressField?): Boolean {
        val keyName: String? = fieldConfig?.getKeyName()
        return ("UserLandmark" == keyName || "Address" == keyName)
    }

    // load configs
    private fun loadAddressFields() {
        // Uses only the first country's fields and keeps the current list when those are missing
        // or empty; a NullPointerException during the read is logged and leaves addressFields
        // unchanged.
        try {
            val countryWrapper: CountryWrapper? =
                prefs?.getObject("countryWrapper", CountryWrapper::class.java)
            val countries: List<Country?>? = countryWrapper?.getCountries()
            if (countries != null && !countries.isEmpty() && countries.get(0)?.getCountryConfig()
                    ?.getAddressFields()?.isEmpty() == false
            ) {
                addressFields = countryWrapper.getCountries()?.get(0)?.getCountryConfig()?.getAddressFields()
            }
        } catch (npe: NullPointerException) {
            Logger.debug("country data not available")
        }
    }

    /**
     * The constructor positions that formatServiceRequestAddress fills with city, state and user
     * landmark get empty strings here, so only address, landmark and the two postcode values can
     * appear.
     */
    fun formatRequestAddress(requestDetails: RequestDetails?): String {
        val address: ConsumerAddress =
            ConsumerAddress(
                requestDetails?.getAddress(),
                requestDetails?.getLandmark(),
                requestDetails?.getPinCode(),
                "",
                "",
                "",
                requestDetails?.getZipcode()
            )

        return formatAddress(address)
    }

    fun formatServiceRequestAddress(serviceRequest: ConsumerServiceRequest?): String {
        val address: ConsumerAddress =
            ConsumerAddress(
                serviceRequest?.getAddress(),
                serviceRequest?.getLandmark(),
                serviceRequest?.getPinCode(),
                serviceRequest?.getCity(),
                serviceRequest?.getState(),
                serviceRequest?.getUserLandmark(),
                serviceRequest?.getZipcode()
            )

        return formatAddress(address)
    }

    /**
     * Fields are sorted by preview order, with null orders treated as -1, so they sort first but
     * are then skipped along with any field whose display flag is not true.
     */
    fun formatAddress(address: ConsumerAddress?): String {
        // orders fields by their address preview order
        val fieldsByPreviewOrder = addressFields?.sortedWith(Comparator<AddressField?> { lhs, rhs ->
            val lhsOrder = lhs?.getAddressPreviewOrder() ?: -1
            val rhsOrder = rhs?.getAddressPreviewOrder() ?: -1
            if (lhsOrder > rhsOrder) {
                1
            } else if (lhsOrder < rhsOrder) {
                -1
            } else {
                0
            }
        })

        var hasUserLandmark = false
        var formattedAddress = ""

        if (fieldsByPreviewOrder != null) {
            for (field in fieldsByPreviewOrder) {
                // skip null values
                if (field == null || field.getAddressPreviewOrder() == null || field.getAddressPreviewOrder()!! <= -1 || field.getDisplay() != true) continue

                // finalValue gets a leading ", " only once something has been written, so the
                // first value has no separator.
                var finalValue: String? = ""
                val value: String?

                // if user_landmark use it else landmark.
                if ((("UserLandmark" == field.getKeyName() || "Landmark" == field.getKeyName()) && !hasUserLandmark)) {
                    // The first landmark-type field in preview order uses the user landmark, or
                    // the plain landmark when the user landmark is null or empty; later Landmark
                    // or UserLandmark fields read their own value through getAddressValue.
                    hasUserLandmark = true
                    value =
                        if ((address?.getUserLandmark()?.isEmpty() != false)) address?.getLandmark() else address?.getUserLandmark()
                } else {
                    value = getAddressValue(address, field.getKeyName())
                }

                // Empty values add nothing, so an address with only city "Pune" and state "MH", at
                // preview orders 1 and 2, yields "Pune, MH".
                if (value != null && !value.isEmpty()) {
                    finalValue += ((if (formattedAddress.isNotEmpty()) ", " else "") + value)
                }

                formattedAddress += finalValue
            }
        }
        // When the config yields nothing, address, landmark, city, state and postcode are joined
        // in that fixed order, skipping empty parts.
        if (formattedAddress.isEmpty() && address != null) {
            val addressStr = StringBuilder()
            appendPart(addressStr, address.getAddress())
            appendPart(addressStr, address.getLandmark())
            appendPart(addressStr, address.getCity())
            appendPart(addressStr, address.getState())
            appendPart(addressStr, address.getPostcode())
            formattedAddress = addressStr.toString()
        }

        return formattedAddress
    }

    /**
     * Adds ", " only before non-empty parts after the first, e.g. "12 Main St", empty,
     * "Springfield" gives "12 Main St, Springfield".
     */
    private fun appendPart(addressStr: StringBuilder, value: String?) {
        if (!TextUtils.isEmpty(value)) {
            if (addressStr.length > 0) {
                addressStr.append(", ")
            }
            addressStr.append(value)
        }
    }

    /**
     * Sends the country id, country code and address map to the billing validation endpoint. The
     * address itself travels in params, so the listener gets it back together with the
     * address_validation_failed flag. No request is made when no scheduler can be found.
     */
    fun validateAddress(consumerAddress: ConsumerAddress, plans: ArrayList<PlanPurchaseConsumerAddressParams?>?) {
        showLoading()
        // call API to validate address.
        val payload: HashMap<String, Any> = HashMap<String, Any>()
        payload.put("CountryID", AppConfigHelper.getCountryId())
        payload.put("CountryCode", AppConfigHelper.getCountryCodeOrDefault())
        payload.put("Address", buildAddressParams(plans, consumerAddress, HashMap<String, Any?>()) ?: HashMap<String, Any?>())

        val params: HashMap<String, Any> = HashMap<String, Any>()
        params.put("ConsumerAddress", consumerAddress)
        ensureDataSource()
        if (schedulerProvider != null)
            AlrelioApi.request("validate_address", remoteDataSource?.validateBillingAddress(payload), schedulerProvider, this, params)
    }

    /**
     * Progress is hidden before dispatch for every endpoint, including fetchCountries, which goes
     * on to start a state request.
     */
    override fun onSuccess(endPoint: String?, response: AlrelioResponse<*>?, params: HashMap<String, Any>?) {
        hideLoading()
        when (endPoint) {
            "fetchCountries" -> handleCountriesResponse(response, params)
            "getStateCodes" -> {
                // The response is cast to a state list without a type check.
                handleStatesResponse((response as AlrelioResponse<ArrayList<State?>>?), params)
            }
            "validate_address" -> {
                if (params != null) {
                    // False marks the address as accepted; onFailure and onError set it to true
                    // and deliver the same way, so the listener tells the outcomes apart only by
                    // this flag.
                    params.put("address_validation_failed", false)
                }
                this.listener?.deliverResult("validate_address", params)
            }
        }
    }

    /**
     * A failed country fetch falls back to the bundled config, and a failed state fetch shows the
     * generic error with shouldGoBack true.
     */
    override fun onFailure(endPoint: String?, errorResponse: AlrelioResponse<*>?, params: HashMap<String, Any>?) {
        hideLoading()
        when (endPoint) {
            "fetchCountries" -> loadFallbackConfig(params)
            "getStateCodes" -> showGenericError()
            "validate_address" -> {
                if (params != null) {
                    params.put("address_validation_failed", true)
                }
                this.listener?.deliverResult("validate_address", params)
            }
        }
    }

    /**
     * Thrown errors are handled exactly like onFailure for all three endpoints.
     */
    override fun onError(endPoint: String?, error: Throwable?, params: HashMap<String, Any>?) {
        hideLoading()

        when (endPoint) {
            "validate_address" -> {
                if (params != null) {
                    params.put("address_validation_failed", true)
                }
                this.listener?.deliverResult("validate_address", params)
            }

            "fetchCountries" -> loadFallbackConfig(params)

            "getStateCodes" -> showGenericError()
        }
    }

    private fun showGenericError() {
        showToast(context?.getString(R.string.something_went_wrong), true)
    }

    /**
     * load dynamic address fields from config.
     */
    fun fetchCountries(params: HashMap<String, Any>?) {
        // Requests only the current country, with its config. The params map is not sent; it is
        // handed to the callbacks and, once states load, on to the listener.
        val countryParams: HashMap<String, Any> = HashMap<String, Any>()
        countryParams.put("specificCountryID", AppConfigHelper.getCountryId())
        countryParams.put("countryConfig", true)
        showLoading()
        ensureDataSource()
        if (schedulerProvider != null) AlrelioApi.request("fetchCountries", remoteDataSource?.getCountries(countryParams), schedulerProvider, this, params)
    }

    /**
     * Keeps the existing dependencies only when both are set; otherwise both are replaced together
     * from the app component, or neither when either is missing or the context is not the app
     * class.
     */
    private fun ensureDataSource() {
        if (schedulerProvider != null && remoteDataSource != null) return
        val appComponent = (context?.applicationContext as? AlrelioApp)?.appComponent
        if (appComponent?.remoteDataSource != null && appComponent?.schedulerProvider != null) {
            this.remoteDataSource = appComponent?.remoteDataSource
            this.schedulerProvider = appComponent?.schedulerProvider
        }
    }

    /**
     * load states from the cache or from the server.
     */
    fun loadStates(params: HashMap<String, Any>?) {
        // A cached non-empty list answers at once, with no request and no progress shown;
        // otherwise the server is asked using whatever data source and scheduler are currently
        // set.
        if (states != null && !states!!.isEmpty()) {
            notifyStatesRequested(params)
            return
        }
        showLoading()
        AlrelioApi.request("getStateCodes", remoteDataSource?.getStateCodes(), schedulerProvider, this, params)
    }

    private fun showLoading() {
        if (view != null) view!!.showProgress()
    }

    private fun hideLoading() {
        if (view != null) view!!.hideProgress()
    }

    /**
     * Only the first country is used. Its wrapper is saved for loadAddressFields on the next
     * construction, and date format, currency, locale and country code go to ConfigStore.
     */
    private fun handleCountriesResponse(response: AlrelioResponse<*>?, params: HashMap<String, Any>?) {
        if (response?.getData() is CountryWrapper) {
            val countryWrapper: CountryWrapper? = response.getData() as CountryWrapper
            val country: Country? = countryWrapper?.getCountries()?.get(0)
            val countryConfig: CountryConfig? = country?.getCountryConfig()
            addressFields = countryConfig?.getAddressFields()

            // save date format config and other config from server.
            prefs?.putObject("countryWrapper", countryWrapper)
            ConfigStore.put("hawk_date_format", countryConfig?.getDateFormat()?.default)
            ConfigStore.put("hawk_currency_code", country?.getCurrencyCode())
            ConfigStore.put("hawk_locale", countryConfig?.getLocale()?.default)
            ConfigStore.put("hawk_country_code", country?.getCountryCode())

            // States are re-requested after every country response, before the field check below
            // decides on the fallback.
            AlrelioApi.request("getStateCodes", remoteDataSource?.getStateCodes(), schedulerProvider, this, params)

            if (addressFields == null || addressFields!!.isEmpty()) {
                loadFallbackConfig(params) // handle fallback.
            }
        } else {
            loadFallbackConfig(params)
        }
    }

    /**
     * A null data list shows the generic error; otherwise the placeholder is inserted at index 0
     * before saving, so the cache and later lookups both contain it.
     */
    private fun handleStatesResponse(response: AlrelioResponse<ArrayList<State?>>?, params: HashMap<String, Any>?) {
        val responseStates: ArrayList<State?>? = response?.getData()

        if (responseStates != null) {
            states = responseStates
            states!!.add(0, State(context?.getString(R.string.select_location), -1))
            prefs?.putListObject("states", states)
            notifyStatesRequested(params)
        } else {
            showGenericError()
        }
    }

    private fun notifyStatesRequested(params: HashMap<String, Any>?) {
        this.listener?.deliverResult("getStateCodes", params)
    }

    /**
     * Requests states and replaces addressFields with the bundled JSON; with a null context the
     * fields become null.
     */
    private fun loadFallbackConfig(params: HashMap<String, Any>?) {
        // load states.
        AlrelioApi.request("getStateCodes", remoteDataSource?.getStateCodes(), schedulerProvider, this, params)
        // load address fields from the bundled json file
        addressFields = context?.let {
            getJsonFromRawResource(
                it,
                R.raw.address_config,
                AddressFieldListToken().type
            )
        }
    }

    /**
     * A null address is looked up as an empty name, which matches nothing unless a state has an
     * empty name.
     */
    fun findStateNameFromAddress(address: Address?): String? {
        return findStateName(if (address != null) address.adminArea else "")
    }

    /**
     * Returns locality when present, else subAdminArea, which may itself be null; a null address
     * gives an empty string.
     */
    fun getCityName(address: Address?): String? {
        val city: String? = ""
        if (address == null) return city
        if (!address.locality.isNullOrEmpty()) {
            return address.locality
        } else {
            return address.subAdminArea
        }
    }

    /**
     * True when any config entry named PinCode or Zipcode, in any casing, is marked mandatory;
     * null flags count as optional.
     */
    val isPostcodeMandatory: Boolean
        get() {
            if (addressFields == null) return false

            for (field in addressFields!!) {
                if (field != null && (field.getKeyName().equals("PinCode", ignoreCase = true) || field.getKeyName().equals("Zipcode", ignoreCase = true)) && field.getMandatory() == true
                ) {
                    return true
                }
            }
            return false // default is false
        }

    /**
     * Same rule for State; isStateValid depends on it.
     */
    val isStateMandatory: Boolean
        get() {
            if (addressFields == null) return false

            for (field in addressFields!!) {
                if (field != null && field.getKeyName().equals("State", ignoreCase = true) && field.getMandatory() == true
                ) {
                    return true
                }
            }
            return false // default is false
        }

    /**
     * Null values and empty keys are ignored; other values are stored via toString. State also
     * stores its looked-up id (0 if unknown), and a postcode is written to both pincode and
     * zipcode.
     */
    fun setAddressValue(address: ConsumerAddress, keyName: String?, value: Any?) {
        if (keyName == null || keyName.isEmpty() || value == null) return

        val strValue: String = value.toString()
        when (keyName) {
            "Landmark" -> address.setLandmark(strValue)
            "City" -> address.setCity(strValue)
            "State" -> {
                address.setState(strValue)
                address.setStateId(getStateId(strValue))
            }

            "Address" -> address.setAddress(strValue)
            "Zipcode", "PinCode" -> {
                address.setPincode(strValue)
                address.setZipcode(strValue)
            }

            "UserLandmark" -> address.setUserLandmark(strValue)
        }
    }

    /**
     * Has a side effect: when State is mandatory, the address's state id is recomputed from its
     * name. The check passes only if the id is above 0, so both unknown names (0) and the
     * placeholder (-1) fail.
     */
    fun isStateValid(address: ConsumerAddress): Boolean {
        val isStateMandatory = isStateMandatory
        if (isStateMandatory) {
            address.setStateId(getStateId(address.getState()))
            return address.getStateId() > 0
        }

        return true
    }

    /**
     * Any dialog still showing is dismissed first, so only one is shown at a time. The message is
     * empty when title is null or empty; otherwise it is the localized label, the title and the
     * error, with the error in its own paragraph.
     */
    fun showAddressConfirmDialog(title: String?, error: String?) {
        if (dialog != null && dialog!!.isShowing()) dialog!!.dismiss()
        val infoModel: BottomSheetInfo = BottomSheetInfo()

        infoModel.setMessage((if (title?.isEmpty() != false) "" else (context?.getString(R.string.address) + ":  " + title + "\n\n" + error)))
        infoModel.setButtonText(context?.getString(R.string.okay))
        // Requires a non-null context. Only the left action dismisses the dialog, and it is made
        // non-cancelable after showing, so the back key does not close it.
        dialog = createBottomSheetWithDefaults(context!!, null, infoModel, false, object : ActionBottomSheetDialog.ActionClickListener {
                override fun onClickLeft(newObject: Any) {
                    dialog?.dismiss()
                }

                override fun onClickRight(newObject: Any) {
                }
            })
        dialog?.show()
        dialog?.setCancelable(false)
    }

    /**
     * Only a context that implements BaseView is told the token expired.
     */
    override fun onSessionExpired() {
        if (context is BaseView) (context as BaseView).accessTokenExpired()
    }

    override fun deleteSubscriberOnComplete(endPoint: String?, subscriber: Disposable?) {
        // NA
    }

    /**
     * These are the values getInputType returns and DeviceDetailField.setType receives.
     */
    companion object {
        const val TYPE_TEXT: String = "Text"
        const val TYPE_NUMBER: String = "Number"
        const val TYPE_AUTOCOMPLETE: String = "AutoComplete"
        const val TYPE_ALPHA_NUMERIC: String = "AlphaNumeric"
    }
}
