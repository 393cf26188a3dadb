/*
 * Fetches a phone model's details from the web service and turns its colours, storage and RAM
 * values into variant choices for a selection screen. fetchModelDetails shows progress, builds the
 * request parameters and hands the call to AlrelioApi with this presenter as the callback target.
 * onSuccess, onError and onFailure each hide progress and then either build the options or show a
 * toast. handleVariantResponse indexes variant details by a "+"-joined key, keeps only colours
 * that have at least one matching option, picks the initial selection and passes it all to the
 * view.
 */
package app.upgrade.variant

import android.content.Context
import api.DataManager
import app.common.AlrelioApi
import model.ModelDetails
import oneplus.consumer.android.R
import alrelio.android.consumer.insurance.models.SoldPlan
import alrelio.android.consumer.upgrade.chooseVarient.models.VariantDetails
import alrelio.android.consumer.upgrade.chooseVarient.models.VariantOptionHolder
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider

class VariantPresenter(
    alrelioRepository: DataManager,
    schedulerProvider: SchedulerProvider,
    baseView: BaseView,
    @BaseSdkApplicationContext context: Context
) :
    BaseVariantPresenter(alrelioRepository, schedulerProvider, baseView, context) {
    /**
     * The cast throws if baseView is not a VariantSelectionView, so in practice view is non-null
     * despite its nullable type.
     */
    private val view: VariantSelectionView? = baseView as VariantSelectionView
    fun requestModelDetails(
        quanoLioId: Int, id: Long, isScreenDamaged: Boolean, planId: Int,
        soldPlan: SoldPlan?
    ) {
        fetchModelDetails(quanoLioId, id, isScreenDamaged, planId, soldPlan)
    }

    fun fetchModelDetails(
        quanoLioId: Int,
        id: Long,
        isScreenDamaged: Boolean,
        planId: Int,
        soldPlan: SoldPlan?
    ) {
        baseView.showProgress()
        val params = HashMap<String, Any>()
        params["QuanoLioID"] = quanoLioId
        params["id"] = id
        params["IsScreenDamaged"] = isScreenDamaged
        params["PlanID"] = planId
        // With no sold plan the key is left out rather than sent as null.
        soldPlan?.let {
            params["SoldPlan"] = it
        }
        // This tag string must match the branch in onSuccess, or the response is silently ignored.
        AlrelioApi.request(
            "getModelDetails",
            dataManager.getModelDetails(params),
            schedulerProvider,
            this,
            null,
            compositeDisposable
        )
    }

    override fun onError(
        callTag: String?, throwable: Throwable?,
        params: HashMap<String, Any>?
    ) {
        super.onError(callTag, throwable, params)
        // Passing null makes showErrorMessage fall back to the generic string resource.
        showErrorMessage(true, null)
    }

    override fun onSuccess(
        callTag: String, response: AlrelioResponse<*>?,
        params: HashMap<String, Any>?
    ) {
        baseView.hideProgress()
        when (callTag) {
            "getModelDetails" -> {
                // The cast is unchecked, so the payload is trusted to be ModelDetails.
                response as AlrelioResponse<ModelDetails>?
                handleVariantResponse(response)
            }
        }
    }

    private fun handleVariantResponse(response: AlrelioResponse<ModelDetails>?) {
        response?.data?.let { modelDetails ->
            val groups = modelDetails.colors
            // Hex codes are used as labels only when every group has one
            val sortByGroup = groups?.isEmpty() == true || groups?.all {
                !it.hexCode.isNullOrEmpty()
            } == true
            // Each colour's label becomes the first segment of the lookup keys below; with null
            // colours this list is null and no colour gets options.
            val colors = groups?.map { group ->
                VariantOptionHolder(if (sortByGroup) group.hexCode else group.colorName, 0)
            }

            val variantLookup = HashMap<String?, VariantDetails?>()
            modelDetails.variantDetails?.let { details ->
                details.filterNotNull().forEach { info ->
                    val key = joinKey(info.variants)
                    if (!key.isNullOrEmpty()) {
                        variantLookup[key] = info
                    }
                }
            }

            // Storage ["128GB", "256GB"] with RAM ["8GB"] gives "128GB+8GB" and "256GB+8GB". Null
            // RAM leaves storage alone, null storage falls back to unfiltered RAM, and both null
            // give an empty list.
            val ramOptions = modelDetails.storage
                ?.filter { !it.isNullOrEmpty() }
                ?.map { storage ->
                    modelDetails.ram?.filter { !it.isNullOrEmpty() }?.map { ram -> "$storage+$ram" }
                        ?: listOf(storage)
                }
                ?.flatten()
                ?.map { VariantOptionHolder(it, 0) }
                ?: modelDetails.ram?.map { VariantOptionHolder(it, 0) } ?: emptyList()

            // The selected variant is keyed as variantLookup is: its colour, then its storage option
            val selectedParts = modelDetails.selectedVariant?.split("+")
            val requestedColor = colors?.find { selectedParts != null && it.toString() == selectedParts[0] }
            // "Red+128GB+8GB" splits into the colour "Red" and the option "128GB+8GB". Matching
            // compares each option's toString().
            val requestedRam = ramOptions.find { selectedParts != null && it.toString() == joinKey(selectedParts.drop(1)) }

            val ramLookup = mutableMapOf<VariantOptionHolder, List<VariantOptionHolder>>()
            colors?.forEach { color ->
                ramLookup[color] = ramOptions.filter { ram ->
                    val key = joinKey(listOf(color.toString(), ram.toString()))
                    // A colour keeps an option only if that exact colour+option key came back in
                    // variantDetails.
                    variantLookup.containsKey(key)
                }
            }
            // Colours with no available option are dropped here, keeping their original order.
            val filteredRamLookup = LinkedHashMap<VariantOptionHolder, List<VariantOptionHolder>>()
            ramLookup.forEach { (key, options) ->
                if (options.isNotEmpty()) {
                    filteredRamLookup[key] = options
                }
            }
            val ramOptionsByColor = filteredRamLookup.toMap()

            var ramToShow = requestedColor?.let { ramOptionsByColor[it] }
            var selectedRam = requestedRam
            // If the requested option is not offered for the requested colour, its first option is
            // chosen; the list is never empty after filtering. If no colour matched, the requested
            // option is kept as is.
            if (ramToShow != null && !ramToShow.contains(selectedRam)) {
                selectedRam = requestedColor?.let { ramOptionsByColor[it] }?.get(0)
            }

            view?.setSelectedVariants(requestedColor, selectedRam)
            view?.showVariants(ramOptionsByColor, variantLookup, modelDetails)
        }
    }

    private fun showErrorMessage(shouldShow: Boolean, message: String?) {
        view?.let {
            it.hideProgress()
            if (shouldShow) {
                val text = message?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.something_went_wrong)
                it.showToastMessage(text, true)
            }
        }
    }

    private fun showDefaultError() {
        view?.showToastMessage(context.getString(R.string.something_went_wrong), true)
    }

    private fun joinKey(values: List<String?>?): String? {
        return values?.joinToString("+")
    }

    /**
     * A failed response shows only the generic message and ignores any text it carries.
     */
    override fun onFailure(
        callTag: String, response: AlrelioResponse<*>,
        params: HashMap<String, Any>?
    ) {
        baseView.hideProgress()
        showDefaultError()
    }
}
