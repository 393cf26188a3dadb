/*
 * Asks for the consumer's purchased plans and hands them to the EnrollmentPlanView. loadPlans
 * shows progress and sends one request tagged load_enrollment_plans, held in the presenter's
 * composite disposable. The reply comes back through onSuccess, onFailure or onError, and each of
 * them hides progress first. Success passes the plan list on, failure shows the server's message
 * or a generic one, and error shows the generic one.
 */
package enrollment

import analytics.AnalyticsHelper
import android.content.Context
import api.DataManager
import app.common.AlrelioApi
import app.plans.AlrelioBasePresenter
import oneplus.consumer.android.R
import alrelio.android.consumer.data.models.SubscriptionPlanResponse
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider

/**
 * Loads the consumer's purchased plans (every plan type, every status) for "My plans"; the screen
 * splits them into its active and cancelled tabs.
 */
@BaseSdkActivityScope
class EnrollmentPlanPresenter(
    alrelioRepository: DataManager,
    schedulerProvider: SchedulerProvider,
    baseView: BaseView,
    @BaseSdkApplicationContext context: Context,
    analyticsManager: AnalyticsHelper
) : AlrelioBasePresenter(alrelioRepository, schedulerProvider, baseView, context, analyticsManager) {

    /** Construction throws ClassCastException unless baseView is an EnrollmentPlanView. */
    private val view: EnrollmentPlanView = baseView as EnrollmentPlanView

    fun loadPlans(consumerId: Int) {
        view.showProgress()
        val bodyMap = hashMapOf<String, Any>()
        bodyMap["ConsumerID"] = consumerId
        // The three plan types go as one array value under a single PlanType key.
        bodyMap["PlanType"] = arrayOf("ENROLLMENT", "Protect", "Secure")
        compositeDisposable.add(
            AlrelioApi.request(
                "load_enrollment_plans",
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
        view.hideProgress()
        view.showToastMessage(context.getString(R.string.something_went_wrong), true)
    }

    override fun onFailure(requestName: String?, alrelioResponse: AlrelioResponse<*>?, bodyMap: HashMap<String, Any>?) {
        view.hideProgress()
        // The server's message is shown when there is one; a null response or a null message falls
        // back to the generic text.
        view.showToastMessage(alrelioResponse?.message ?: context.getString(R.string.something_went_wrong), true)
    }

    override fun onSuccess(requestName: String?, alrelioResponse: AlrelioResponse<*>?, bodyMap: HashMap<String, Any>?) {
        view.hideProgress()
        // Only this tag is handled. Any other request still hides progress but leaves the view
        // unchanged.
        if (requestName == "load_enrollment_plans") {
            val plans = (alrelioResponse?.data as? SubscriptionPlanResponse)?.planDetailArray
            // A missing or wrongly typed payload gives an empty list instead of null, and null
            // entries are dropped, so onPlansLoaded gets a non-null list with no null elements.
            view.onPlansLoaded(if (plans == null) ArrayList() else ArrayList(plans.filterNotNull()))
        }
    }
}
