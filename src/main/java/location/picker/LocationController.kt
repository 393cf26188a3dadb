/*
 * Turns the device's position or a Places search into addresses and reports every outcome through
 * Listener. After a permission callback, ensureLocationSettings checks the location settings, then
 * the last known fix is reverse geocoded on a background thread and the result is posted back to
 * the main looper, where reverseGeocodeAt accepts it or calls handleError. Without a fix, the
 * Places current-place lookup picks the most likely place instead. Searching goes from
 * searchPlaces to autocomplete suggestions, and onPlaceSelected then builds a ConsumerAddress from
 * the place details. placesClient is created lazily and sessionToken is reused, so
 * fetchPlaceDetails only sends a request after a search or current-place lookup has created the
 * client.
 */
package location.picker

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.io.IOException
import java.util.Locale
import app.address2.AddressPresenter
import oneplus.consumer.android.R
import app.common.AppConfigHelper
import app.common.restoreLoginState
import app.common.PermissionUtils2
import analytics.AnalyticsHelper
import config.AppConfig
import storage.ConfigStore
import logging.Logger
import alrelio.android.consumer.data.models.ConsumerAddress
import alrelio.base.sdk.common.CommonActivityResult
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.showToast
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * Built only through create. Only mode 1 enables settings checks, searches, place selection and
 * the current-place fallback; any other value makes those calls do nothing.
 */
class LocationController private constructor(
    private val mode: Int,
    private val listener: Listener
) {

    companion object {
        fun create(mode: Int, listener: Listener) = LocationController(mode, listener)

        /**
         * Fields to set for the place query
         */
        private val placeFields: List<Place.Field> = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS
        )
    }

    /**
     * Stays null while listener.context is null, and every call made on it through ?. is then
     * skipped without any listener callback.
     */
    private var placesClient: PlacesClient? = null
    private var geocoder: Geocoder? = null

    /**
     * Session token for autocomplete calls
     */
    private var sessionToken: AutocompleteSessionToken? = null

    /**
     * When true, reverseGeocodeAt accepts a geocoded address from any country.
     */
    private var skipCountryCheck = false

    /**
     * Read only through the == true check in onPlaceFetched, so a null value would disable the
     * pincode lookup just as false does.
     */
    private var reverseGeocodingEnabled: Boolean? = true

    /**
     * Overwrites pincode, address, state and city on the given object. State and city become null
     * when the listener has no addressFormatter. The landmark is built as "subThoroughfare
     * thoroughfare", e.g. "12 Main St", and then trimmed.
     */
    private fun fillConsumerAddress(location: Address, consumerAddress: ConsumerAddress) =
        with(consumerAddress) {
            // Can be null when the Address has no postal code and its joined address lines fail
            // the pincode pattern.
            pincode = resolvePincode(location)
            // With subThoroughfare null and thoroughfare "Main St", the format gives " Main St",
            // which trim turns into "Main St".
            if (AppConfig.SET_USER_LANDMARK) {
                userLandmark = (String.format(
                        "%s %s",
                        location.subThoroughfare ?: "",
                        location.thoroughfare ?: ""
                    )).trim().toString()
            }
            address = formatAddress(location)
            state = listener.addressFormatter?.findStateNameFromAddress(location)
            city = listener.addressFormatter?.getCityName(location)
            this
        }

    /**
     * Regex.matches requires the whole address text to match the pincode pattern; any other text
     * gives null.
     */
    private fun getPlaceAddress(place: Place?): String? =
        place?.address?.let { address -> address.validatePincode() }

    /**
     * Falls back to the geocoded pincode when there is no place or its address fails the check,
     * e.g. a reverse-geocoded fix with place null returns resolvePincode(location).
     */
    private fun resolvePlaceAddress(place: Place?, location: Address?): String? =
        getPlaceAddress(place).let {
            if (it.isNullOrEmpty()) resolvePincode(location) else it
        }

    /**
     * Returns an empty string when there is no context, so the toasts still run without text.
     */
    private fun getStringOrEmpty(resId: Int) = listener.context?.getString(resId) ?: ""

    private fun ensurePlacesClient() {
        if (placesClient == null && listener.context != null) {
            placesClient = Places.createClient(listener.context!!)
        }
    }

    /**
     * Chooses the place with the highest likelihood (the first of equal maxima); an empty list or
     * a place without coordinates ends in handleError.
     */
    private fun pickMostLikelyPlace(response: FindCurrentPlaceResponse) {
        val mostLikelyPlace = response.placeLikelihoods.maxByOrNull {
            return@maxByOrNull it.likelihood
        }?.place
        if (mostLikelyPlace?.latLng != null) {
            reverseGeocodeAt(
                mostLikelyPlace.latLng!!.latitude,
                mostLikelyPlace.latLng!!.longitude,
                mostLikelyPlace
            )
        } else {
            handleError(null)
        }
    }

    /**
     * Logs only when the exception has a message. The toast depends on showErrorToast, but
     * onLocationUnavailable and hideProgress are always called, in that order.
     */
    private fun handleError(exception: Exception?) {
        exception?.message?.let { Logger.error(exception, it) }
        if (showErrorToast) {
            listener.showToastMessage(getStringOrEmpty(R.string.unable_to_locate_position), true)
        }
        listener.onLocationUnavailable()
        listener.hideProgress()
    }

    @SuppressLint("MissingPermission")
    private fun fetchCurrentPlace() {
        ensurePlacesClient()
        val task = placesClient?.findCurrentPlace(FindCurrentPlaceRequest.newInstance(placeFields))
        if (task == null) handleError(null) else CurrentPlaceCallback(task, this).invoke()
    }

    @SuppressLint("MissingPermission")
    private fun fetchPlaceIfEnabled() {
        // mode 1 is automatic tracking
        when (mode) {
            1 -> fetchCurrentPlace()
            else -> {}
        }
    }

    /**
     * handles the completed last known location task
     *
     * @param task current task that's completed
     */
    private fun onLastLocation(task: Task<*>) {
        if (task.isSuccessful) {
            val location = task.result as Location?
            if (location != null) {
                val latitude = location.latitude
                val longitude = location.longitude
                Logger.debug("LAT $latitude LNG $longitude")
                reverseGeocodeAt(latitude, longitude, null)
            } else {
                fetchPlaceIfEnabled()
            }
        } else {
            fetchPlaceIfEnabled()
        }
    }

    @SuppressLint("MissingPermission") // currently handling with runtime permission
    private fun fetchLastKnownLocation(client: FusedLocationProviderClient?, activity: Activity?) {
        if (client == null || activity == null) {
            fetchPlaceIfEnabled()
        } else {
            client.lastLocation
                .addOnCompleteListener(
                    activity
                ) { task -> onLastLocation(task) }
        }
    }

    /**
     * async asynchronous call task which should be processed in background thread.
     */
    private class GeocodeThread constructor(
        private val context: Context?,
        private val lat: Double,
        private val lng: Double,
        private val callback: (List<Address>?) -> Unit
    ) : Thread() {
        override fun run() {
            // With a null context the geocoder is null; below API 33 the callback then gets null,
            // but on API 33 and up it is never called.
            val geocoder: Geocoder? =
                context?.let { Geocoder(it, Locale.getDefault()) }
            try {
                // API 33 added the listener overload. The result then arrives through that
                // listener and is posted to the main looper from there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder?.getFromLocation(lat, lng, 1) { result ->
                        Handler(Looper.getMainLooper()).post { callback(result) }
                    }
                } else {
                    @Suppress("DEPRECATION") val results = geocoder?.getFromLocation(lat, lng, 1)
                    Handler(Looper.getMainLooper()).post { callback(results) }
                }
            } catch (nullPointer: IOException) {
                Handler(Looper.getMainLooper()).post { callback(null) }
            }
        }
    }

    /**
     * Returns as soon as the thread is started; the callback runs later on the main thread.
     */
    private fun startGeocoding(
        lat: Double,
        lng: Double,
        context: Context?,
        callback: (List<Address>?) -> Unit,
    ) {
        GeocodeThread(context, lat, lng, callback).start()
    }

    /**
     * Fetch address details for the given latitude and longitude via Geocoder,
     * retrying while the attempt count stays below 12
     */
    private fun geocodeWithRetry(
        tryCount: Int,
        lat: Double,
        lng: Double,
        callback: (List<Address>?) -> Unit
    ) {
        try {
            if (geocoder == null) {
                geocoder = listener.context?.let { Geocoder(it, Locale.getDefault()) }
            }
            // initiate reverse geocode call to fetch address from lat lng
            startGeocoding(lat,
                lng,
                listener.context, callback = AddressListCallback(callback)
            )
        } catch (e: IOException) {
            if (tryCount + 1 < 12)
                geocodeWithRetry(tryCount + 1, lat, lng, callback)
        }
    }

    /**
     * A null list only hides progress, and an empty list also shows a toast. The list is forwarded
     * in every case, so callers must still handle null and empty results themselves.
     */
    private fun reverseGeocode(
        lat: Double,
        lng: Double,
        callback: (List<Address>?) -> Unit
    ) {
        geocodeWithRetry(
            1, lat, lng
        ) { locations: List<Address>? ->
            if (locations == null) {
                listener.hideProgress()
            } else if (locations.isEmpty()) {
                listener.hideProgress()
                listener.showToastMessage(
                    getStringOrEmpty(R.string.serv_unable_to_track),
                    true
                )
            }
            callback(locations)
        }
    }

    /**
     * Public entry for coordinates from a last fix or a chosen place. A null latitude or longitude
     * returns without any listener callback.
     */
    fun reverseGeocodeAt(latitude: Double?, longitude: Double?, place: Place?) {
        if (latitude != null && longitude != null) {
            // The first address is accepted when skipCountryCheck is set, or restoreLoginState
            // returns false, or the case-insensitive match of its country code against the configured country
            // code passes. These checks short-circuit in that order. Anything else, including null
            // or empty results, goes to handleError.
            reverseGeocode(latitude, longitude) { locations: List<Address>? ->
                if (locations != null && locations.isNotEmpty() && (skipCountryCheck ||
                            !restoreLoginState(listener.alrelioPref) ||
                            locations[0].countryCode.equals(AppConfigHelper.getCountryCodeOrDefault(), true))
                ) {
                    // Text matching the pincode pattern, taken from the place first and then from
                    // the geocoded address; it can be null.
                    val address = resolvePlaceAddress(place, locations[0])
                    listener.hideProgress()
                    listener.onLocationFound(latitude, longitude, locations, address)
                } else {
                    handleError(null)
                }
            }
        }
    }

    /**
     * Restricts predictions to the configured country and reuses the session token. Each
     * prediction becomes a PlaceSuggestion from its unstyled full text (getFullText(null)) and its
     * place id.
     */
    private fun requestAutocomplete(sequence: CharSequence?) {
        ensurePlacesClient()
        if (sessionToken == null) {
            sessionToken = AutocompleteSessionToken.newInstance()
        }

        val request =
            FindAutocompletePredictionsRequest.builder()
                .setCountry(AppConfigHelper.getCountryCodeOrDefault())
                .setSessionToken(sessionToken)
                .setQuery(sequence?.toString())
                .build()

        placesClient?.findAutocompletePredictions(request)
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result?.autocompletePredictions?.isNotEmpty() == true) {
                    listener.showAutocompleteResults(
                        task.result!!.autocompletePredictions
                            .map { PlaceSuggestion(it.getFullText(null).toString(), it.placeId) }
                            .toMutableList()
                    )
                } else {
                    // A failed request and an empty prediction list both show the same toast, and
                    // the listener gets no empty list.
                    listener.showToastMessage(getStringOrEmpty(R.string.unable_to_locate_position), true)
                }
            }
    }

    /**
     * Returns without a context. On success, location updates start before the runnable. Progress
     * is hidden here only when there is no runnable, because otherwise the runnable's fetch path
     * ends in a listener call that hides progress.
     */
    private fun checkLocationSettings(runnable: Runnable?) {
        listener.context ?: return
        // Create a [LocationSettingsRequest] object using location request
        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(listener.locationRequest)
        listener.context?.let {
            LocationServices.getSettingsClient(it).checkLocationSettings(builder.build())
        }?.run {
            addOnSuccessListener {
                listener.startLocationUpdates()
                runnable?.run()
                if (runnable == null) {
                    listener.hideProgress()
                }
            }

            // The failure listener is registered only when the context is an AppCompatActivity;
            // otherwise a settings failure gets no callback.
            if (listener.context is AppCompatActivity) addOnFailureListener(listener.context as AppCompatActivity) { exception: Exception ->
                if (exception is ApiException) {
                    when (exception.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            if (exception is ResolvableApiException) {
                                try {
                                    val intentSenderRequest =
                                        IntentSenderRequest
                                            .Builder(exception.resolution).build()
                                    // The result handler is set before launch so that this
                                    // request's outcome reaches it. A cancelled dialog shows a
                                    // toast, and any other result goes to onLocationResolution.
                                    listener.getActivityResultLauncher()
                                        .setOnActivityResult { result: ActivityResult ->
                                            if (result.resultCode == Activity.RESULT_CANCELED) {
                                                listener.hideProgress()
                                                listener.context?.let {
                                                    it.showToast(
                                                        listener.context?.getString(R.string.unable_to_locate_position)
                                                    )
                                                }
                                            } else {
                                                listener.onLocationResolution(result)
                                            }
                                        }
                                    listener.getActivityResultLauncher().launch(intentSenderRequest)
                                } catch (sendEx: IntentSender.SendIntentException) {
                                    // Ignore the error.
                                }
                            }
                        }
                        // Settings cannot be fixed by a dialog here. Status codes other than these
                        // two are ignored.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            listener.onLocationSettingsError()
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards the list unchanged to the wrapped callback.
     */
    internal class AddressListCallback constructor(
        private val callback: (List<Address>?) -> Unit,
    ) : (List<Address>?) -> Unit {
        override fun invoke(p1: List<Address>?) {
            callback(p1)
        }
    }

    /**
     * Builds a ConsumerAddress from a fetched place; a place without latLng would throw at the !!.
     */
    private fun onPlaceFetched(autoCompletePlace: PlaceSuggestion, task: Task<*>) {
        if (task.isSuccessful) {
            val place = (task.result as FetchPlaceResponse).place
            val consumerAddress = ConsumerAddress()
            consumerAddress.lat = place.latLng!!.latitude.toString()
            consumerAddress.lng = place.latLng!!.longitude.toString()
            consumerAddress.landmark = autoCompletePlace.fullText

            var streetNumber = ""
            var streetRoute = ""

            val items = place.addressComponents?.asList()
            if (!items.isNullOrEmpty()) {
                // Each component fills the first field whose type matches, in chain order.
                // sublocality_level_1 is used only while city is empty, so a later locality still
                // replaces it: sublocality "X" then locality "Y" gives city "Y", and "Y" then "X"
                // keeps "Y".
                for (component in items) {
                    component ?: continue
                    if (component.types.isEmpty()) continue

                    if (component.types.contains("administrative_area_level_1")) {
                        consumerAddress.state =
                            component.name
                    } else if (component.types.contains("country")) {
                        consumerAddress.regionCode = component.shortName
                    } else if (component.types.contains("locality")) {
                        consumerAddress.city =
                            component.name
                    } else if (component.types.contains("sublocality_level_1") &&
                        TextUtils.isEmpty(consumerAddress.city)
                    ) {
                        consumerAddress.city =
                            component.name
                    } else if (component.types.contains("postal_code")) {
                        consumerAddress.pincode =
                            component.name
                    } else if (component.types.contains("route")) {
                        streetRoute = component.name
                    } else if (component.types.contains("street_number")) {
                        streetNumber = component.name
                    }
                }
                // Built as "streetNumber streetRoute", e.g. "12" and "Main St" give "12 Main St"
                // before trimming. A missing part leaves its blank in the string.
                if (AppConfig.SET_USER_LANDMARK) consumerAddress.userLandmark = (String.format(
                        "%s %s",
                        streetNumber, streetRoute
                    )).trim().toString()
            }

            // initiate reverse geocode if pincode is not available one
            if (TextUtils.isEmpty(consumerAddress.pincode) && reverseGeocodingEnabled == true) {
                Logger.debug("reverse geocoding will apply")
                val bundle = Bundle()
                bundle.putDouble("latitude", place.latLng!!.latitude)
                bundle.putDouble("longitude", place.latLng!!.longitude)
                bundle.putString("place_id", autoCompletePlace.placeId)
                listener.analyticsTracker.logEvent("reverse_geocoding", bundle)

                reverseGeocode(place.latLng!!.latitude, place.latLng!!.longitude, ReverseGeocodeCallback(this, consumerAddress))
            }

            // Called at once, before the reverse geocode callback writes pincode, address, state
            // and city into this same object on the main thread.
            listener.onAddressResolved(consumerAddress)
        } else {
            listener.hideProgress()
            listener.showToastMessage(getStringOrEmpty(R.string.unable_to_locate_position), true)
        }
    }

    fun setSkipCountryCheck(skip: Boolean) {
        skipCountryCheck = skip
    }

    /**
     * Affects only the toast in handleError; the other toasts ignore it.
     */
    private var showErrorToast = true

    fun setShowErrorToast(show: Boolean) {
        showErrorToast = show
    }

    fun setReverseGeocodingEnabled(enabled: Boolean) {
        reverseGeocodingEnabled = enabled
    }

    fun onPlaceSelected(place: PlaceSuggestion) {
        when (mode) {
            1 ->
                fetchPlaceDetails(place)
        }
    }

    /**
     * When placesClient is still null, no request is sent and the listener gets no callback.
     */
    private fun fetchPlaceDetails(place: PlaceSuggestion) {
        // Construct a request object, passing the place ID and fields array.
        val placeRequest = FetchPlaceRequest.builder(place.placeId, placeFields)
            .build()

        // Send the fetch request
        placesClient?.fetchPlace(placeRequest)
            ?.run {
                addOnCompleteListener { task ->
                    onPlaceFetched(
                        place,
                        task
                    )
                }
            }
    }

    /**
     * Concat address line one by one and returns the full address
     * @return formatted full address
     */
    fun formatAddress(location: Address?): String {
        val addressTextBuilder = StringBuilder("")
        if (location != null && location.maxAddressLineIndex >= 0) {
            addressTextBuilder.append(location.getAddressLine(0))
            for (i in 1..location.maxAddressLineIndex) {
                try {
                    addressTextBuilder.append(location.getAddressLine(i))
                } catch (e: Exception) {
                    Logger.debug("Exception in getting address line")
                }
            }
        }
        return addressTextBuilder.toString()
    }

    fun searchPlaces(sequence: CharSequence?) {
        when (mode) {
            1 -> requestAutocomplete(sequence)
        }
    }

    /**
     * @param address [Address]
     * @return returns the pincode from [Address.getPostalCode] (If exists)
     * else returns from address line string using [validatePincode]
     */
    fun resolvePincode(address: Address?): String? =
        (address?.postalCode ?: "").let {
            if (it.isEmpty())
                formatAddress(address).validatePincode()
            else it
        }

    /**
     * Null for null or empty input. Otherwise returns the receiver unchanged if the pincode pattern check
     * against the current country's pincode pattern passes, else null.
     */
    fun String?.validatePincode(): String? =
        if (isNullOrEmpty())
            null
        else takeIf { Regex(AppConfigHelper.getPinCodeRegex()).matches(it) }

    /**
     * Already-granted permission runs the grant path at once. Otherwise a request is made only
     * when listener.context is an AppCompatActivity, and any other context does nothing.
     */
    fun requestLocationPermission(client: FusedLocationProviderClient?, activity: AppCompatActivity?) {
        val permissionCallback: PermissionUtils2.PermissionCallback =
            ActivityPermissionCallback(activity, this, client)
        if (PermissionUtils2.hasPermissions(
                listener.context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            permissionCallback.onPermissionGranted()
        } else if (listener.context is AppCompatActivity)
            PermissionUtils2.requestPermission(
                listener.context as AppCompatActivity?,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                permissionCallback
            )
    }

    /**
     * Same as requestLocationPermission, except the request goes through the fragment and the
     * grant path uses its host activity.
     */
    fun requestLocationPermissionForFragment(client: FusedLocationProviderClient?, fragment: Fragment?) {
        val permissionCallback: PermissionUtils2.PermissionCallback =
            FragmentPermissionCallback(fragment, this, client)
        if (PermissionUtils2.hasPermissions(
                listener.context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            permissionCallback.onPermissionGranted()
        } else if (listener.context is AppCompatActivity)
            PermissionUtils2.requestPermissionForFragment(
                listener.context as AppCompatActivity?,
                fragment,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                permissionCallback
            )
    }

    /**
     * Every callback is ignored unless the fragment is attached. A permanent denial also stores
     * shouldShowAutoLocation as false.
     */
    internal class FragmentPermissionCallback constructor(
        private val fragment: Fragment?,
        private val controller: LocationController,
        private val client: FusedLocationProviderClient?,
    ) : PermissionUtils2.PermissionCallback {

        override fun onPermissionDenied() {
            if (fragment?.isAdded == true) {
                controller.listener.onPermissionDenied()
            }
        }

        override fun onPermissionDeniedForever() {
            if (fragment?.isAdded == true) {
                ConfigStore.put("shouldShowAutoLocation", false)
                controller.listener.onPermissionDeniedForever()
            }
        }

        /**
         * Shows progress, then fetches the last fix only after the settings check succeeds, using
         * the fragment's host activity.
         */
        @SuppressLint("MissingPermission")
        override fun onPermissionGranted() {
            if (fragment?.isAdded == true) {
                controller.listener.showProgressMessage(controller.getStringOrEmpty(R.string.detecting))
                controller.ensureLocationSettings {
                    controller.fetchLastKnownLocation(
                        client,
                        fragment.requireActivity()
                    )
                }
            }
        }
    }

    /**
     * Every callback is ignored when the activity is null or finishing. A permanent denial also
     * stores shouldShowAutoLocation as false.
     */
    internal class ActivityPermissionCallback constructor(
        private val activity: AppCompatActivity?,
        private val controller: LocationController,
        private val client: FusedLocationProviderClient?,
    ) : PermissionUtils2.PermissionCallback {

        override fun onPermissionDenied() {
            if (activity?.isFinishing == false) {
                controller.listener.onPermissionDenied()
            }
        }

        override fun onPermissionDeniedForever() {
            if (activity?.isFinishing == false) {
                ConfigStore.put("shouldShowAutoLocation", false)
                controller.listener.onPermissionDeniedForever()
            }
        }

        @SuppressLint("MissingPermission")
        override fun onPermissionGranted() {
            if (activity?.isFinishing == false) {
                controller.listener.showProgressMessage(controller.getStringOrEmpty(R.string.detecting))
                controller.ensureLocationSettings {
                    controller.fetchLastKnownLocation(
                        client,
                        activity
                    )
                }
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    fun ensureLocationSettings(runnable: Runnable?) {
        when (mode) {
            1 -> checkLocationSettings(runnable)
        }
    }

    /**
     * With no runnable, a successful check starts updates and hides progress without fetching a
     * location.
     */
    fun requestLocationSettings() {
        ensureLocationSettings(null)
    }

    /**
     * Registers the completion listener when invoked. Success passes the response to
     * pickMostLikelyPlace, and failure passes the task's exception to handleError.
     */
    private class CurrentPlaceCallback constructor(
        private val task: Task<FindCurrentPlaceResponse>?,
        private val controller: LocationController,
    ) : () -> Unit {
        override fun invoke() {
            task?.addOnCompleteListener {
                if (task.isSuccessful) {
                    controller.pickMostLikelyPlace(it.result!!)
                } else {
                    controller.handleError(task.exception)
                }
            }
        }
    }

    /**
     * Fills the captured object from the first address; a null or empty list leaves it unchanged.
     */
    internal class ReverseGeocodeCallback constructor(
        private val controller: LocationController,
        private val address: ConsumerAddress,
    ) : (List<Address>?) -> Unit {
        override fun invoke(p1: List<Address>?) {
            if (!p1.isNullOrEmpty())
                controller.fillConsumerAddress(
                    p1[0],
                    address
                )
        }
    }

    /**
     * Sets only state and city, and the runnable runs only when at least one address came back.
     */
    internal class AddressFillCallback constructor(
        private val address: ConsumerAddress?,
        private val presenter: AddressPresenter?,
        private val runnable: Runnable?,
    ) : (List<Address>?) -> Unit {
        override fun invoke(p1: List<Address>?) {
            if (!p1.isNullOrEmpty()) {
                address?.state = presenter?.findStateNameFromAddress(p1[0])
                address?.city = presenter?.getCityName(p1[0])
                runnable?.run()
            }
        }
    }

    /**
     * A null address or null coordinate is geocoded at 0.0. reverseGeocode's own null and empty
     * handling still applies before AddressFillCallback runs.
     */
    fun fillFromSavedAddress(
        address: ConsumerAddress?,
        addressFormatter: AddressPresenter?,
        runnable: Runnable?,
    ) =
        reverseGeocode(
            address?.lat?.toDouble() ?: 0.0,
            address?.lng?.toDouble() ?: 0.0,
            AddressFillCallback(address, addressFormatter, runnable)
        )

    /**
     * Calls that need the nullable context skip their work when it is null.
     */
    interface Listener {

        val locationRequest: LocationRequest

        fun showToastMessage(message: String, showLong: Boolean)

        fun showAutocompleteResults(predictions: List<PlaceSuggestion?>?)

        fun startLocationUpdates()

        fun hideProgress()

        fun showProgressMessage(message: String)

        fun onLocationFound(
            latitude: Double,
            longitude: Double,
            locations: List<Address>,
            addressText: String?
        )

        fun onAddressResolved(addressModel: ConsumerAddress?)

        fun onLocationUnavailable()

        fun onLocationSettingsError()

        fun onPermissionDenied()

        fun onPermissionDeniedForever()

        val context: Context?

        fun getActivityResultLauncher(): CommonActivityResult<IntentSenderRequest, ActivityResult>

        fun onLocationResolution(result: ActivityResult)

        val analyticsTracker: AnalyticsHelper

        val alrelioPref: AlrelioPref

        val addressFormatter: AddressPresenter?
    }
}
