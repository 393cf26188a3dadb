/*
 * Drives the purchased-plans screen by sending three requests through AlrelioApi.request and
 * handling their results in the onSuccess, onFailure and onError overrides, keyed by request name.
 * Each request shows progress first and each result hides it. When the devices-under-repair list
 * is empty or missing, a request for enrollment plans follows, and that response is filtered
 * before it reaches the view.
 */
package app.plans

import analytics.AnalyticsHelper
import android.content.Context
import api.DataManager
import app.common.AlrelioApi
import oneplus.consumer.android.R
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.data.models.SubscriptionPlanResponse
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref

@BaseSdkActivityScope
class PurchasedPlansPresenter constructor(
    alrelioRepository: DataManager,
    schedulerProvider: SchedulerProvider,
    baseView: BaseView,
    @BaseSdkApplicationContext context: Context,
    analyticsManager: AnalyticsHelper,
    private var alrelioPref: AlrelioPref
) : AlrelioBasePresenter(
    alrelioRepository,
    schedulerProvider,
    baseView,
    context,
    analyticsManager
) {

    /**
     * The cast runs at construction, so a baseView that is not a PurchasedPlansView throws there
     * rather than leaving view null.
     */
    private val view: PurchasedPlansView? = baseView as PurchasedPlansView

    fun fetchDevicesUnderRepair() {

        view?.showProgress()

        val bodyMap = hashMapOf<String, Any>()
        bodyMap["ConsumerID"] = alrelioPref.getConsumerID()
        bodyMap["getActiveRequests"] = true

        // The first argument is the request name that onSuccess switches on, and this presenter
        // receives the callbacks; the returned disposable is added to compositeDisposable.
        compositeDisposable.add(
            AlrelioApi.request(
                "getDevicesUnderRepair",
                dataManager.getDevicesUnderRepair(bodyMap),
                schedulerProvider,
                this,
                null,
                compositeDisposable
            )
        )
    }

    fun deleteAccount(reason: String) {

        view?.showProgress()

        val bodyMap = hashMapOf<String, Any>()
        // This request keys the ID as consumerID, unlike the ConsumerID key in the other two
        // bodies.
        bodyMap["consumerID"] = alrelioPref.getConsumerID()
        bodyMap["reason"] = reason

        compositeDisposable.add(
            AlrelioApi.request(
                "delete_account",
                dataManager.deleteAccount(bodyMap),
                schedulerProvider,
                this,
                null,
                compositeDisposable
            )
        )
    }

    fun fetchEnrollmentPlans() {

        view?.showProgress()
        val bodyMap = hashMapOf<String, Any>()
        bodyMap["ConsumerID"] = alrelioPref.getConsumerID()
        // Asks for three plan types in one call.
        bodyMap["PlanType"] = arrayOf("ENROLLMENT", "Protect", "Secure")

        compositeDisposable.add(
            AlrelioApi.request(
                "fetch_purchased_enrollment_plan",
                dataManager.fetchPurchasedEnrollmentPlan(bodyMap),
                schedulerProvider,
                this,
                null,
                compositeDisposable
            )
        )
    }

    override fun onError(requestName: String?, throwable: Throwable?, bodyMap: HashMap<String, Any>?) {
        super.onError(requestName, throwable, bodyMap)
        view?.hideProgress()
        // Shows a fixed generic message, unlike onFailure, which shows the server's message.
        view?.showToastMessage(context.getString(R.string.something_went_wrong), true)
    }

    /**
     * Does not call super; only hides progress and shows the response message.
     */
    override fun onFailure(requestName: String?, alrelioResponse: AlrelioResponse<*>?, bodyMap: HashMap<String, Any>?) {
        view?.hideProgress()
        view?.showToastMessage(alrelioResponse?.message, true)
    }

    override fun onSuccess(requestName: String?, alrelioResponse: AlrelioResponse<*>?, bodyMap: HashMap<String, Any>?) {
        view?.hideProgress()
        when (requestName) {

            "fetch_purchased_enrollment_plan" -> {
                // Missing data leaves the view untouched; otherwise plans whose status is not 1,
                // null entries included, are dropped, and a null plan array is passed on as null.
                if (alrelioResponse?.data != null) {
                    // Only plans with status 1 are passed on
                    view?.showEnrollmentPlans(
                        if (alrelioResponse.data != null) {
                            (alrelioResponse.data as SubscriptionPlanResponse).planDetailArray
                                ?.filter { it?.status == 1 }
                                ?.let { ArrayList(it) }
                        } else null
                    )
                }
            }

            "getDevicesUnderRepair" -> {
                // Unchecked cast: the data is treated as a device list without being inspected.
                handleProductsResponse(alrelioResponse as AlrelioResponse<ArrayList<QuanoLio>?>)
            }

            "delete_account" -> {
                // A null isSuccess makes the Boolean cast throw.
                view?.showDeleteAccountResult(alrelioResponse?.isSuccess as Boolean)
            }
        }
    }

    private fun handleProductsResponse(response: AlrelioResponse<ArrayList<QuanoLio>?>) {

        val products = response.data

        // IF PRODUCTS LIST IS EMPTY, FETCH ENROLLMENT PLANS
        if (products.isNullOrEmpty()) {
            // Chains the enrollment-plan request, which shows progress again, so one fetch ends
            // with either products or plans on screen.
            fetchEnrollmentPlans()
            return
        }

        view?.showPurchasedProducts(products)
    }
}
