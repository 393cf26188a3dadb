/*
 * Presenter for the payout details form. It sends the chosen payout mode, legal name and email as
 * a replacement-fulfilment request, and it can update the consumer's email before that. Each call
 * goes through AlrelioApi.request with a string tag. The shared onSuccess, onFailure and onError
 * callbacks branch on that tag to hide progress, show a toast, move the view on or finish it. Both
 * requests are added to compositeDisposable from BasePresenter.
 */
package app.reimbursement

import android.content.Context
import android.os.Build
import android.os.Bundle
import analytics.AnalyticsHelper
import api.DataManager
import app.common.AppConfigHelper
import app.common.AppUtils
import app.common.AlrelioApi
import oneplus.consumer.android.R
import alrelio.android.consumer.data.models.Consumer
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.service.models.track.TrackRequestResponse
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.Optional

@BaseSdkActivityScope
internal class PayoutInputDetailsPresenter(
    mAlrelioRepository: DataManager,
    schedulerProvider: SchedulerProvider,
    newBaseView: BaseView,
    @BaseSdkApplicationContext context: Context,
    analyticsHelper: AnalyticsHelper,
    private val alrelioPref: AlrelioPref
) : BaseReimbursementPresenter(mAlrelioRepository, schedulerProvider, newBaseView, context, analyticsHelper) {

    private val payoutView: PayoutInputDetailsFragment?
    private val baseView: BaseView

    init {
        // Construction throws ClassCastException unless the view is a PayoutInputDetailsFragment;
        // baseView keeps the same object under its general type.
        this.payoutView = newBaseView as PayoutInputDetailsFragment
        this.baseView = newBaseView
    }

    /**
     * Returns one entry of the Attributes list, in the AttrName/AttrValue shape that the request
     * body uses.
     */
    private fun buildAttribute(attrName: String, attrValue: String): HashMap<String, String> {
        val attrMap = HashMap<String, String>()
        attrMap["AttrName"] = attrName
        attrMap["AttrValue"] = attrValue
        return attrMap
    }

    /**
     * Reads the track response and the form values from the fragment arguments. A null Bundle
     * still sends a request, with every field empty and PlanCoverageID set to 0.
     */
    fun storeReplacementOption(arguments: Bundle?) {
        if (payoutView != null) {
            payoutView.showProgress()
        }
        var bundle: Bundle? = arguments
        var _trackResponse: TrackRequestResponse? = null
        if (bundle != null) {
            // From API 33 the class-typed getParcelable overload is used; older releases fall back
            // to the deprecated untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                _trackResponse =
                    bundle.getParcelable("Track_Response", TrackRequestResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                _trackResponse = bundle.getParcelable<TrackRequestResponse>("Track_Response")
            }
        }

        val trackResponse = _trackResponse

        val params = HashMap<String, Any>()
        val attributes: ArrayList<HashMap<String, String>> = java.util.ArrayList<java.util.HashMap<String, String>>()

        // Missing keys become empty strings, so all three attributes are always sent. For example,
        // with no payout_mode the entry is AttrName CONSUMER_PAYOUT_MODE with AttrValue "".
        var payout_mode = ""
        if (arguments != null) {
            payout_mode = arguments.getString("payout_mode") ?: ""
        }
        attributes.add(buildAttribute("CONSUMER_PAYOUT_MODE", payout_mode))

        var name = ""
        if (arguments != null) {
            name = arguments.getString("cheque_name") ?: ""
        }
        attributes.add(buildAttribute("CONSUMER_LEGAL_NAME", name))

        var email = ""
        if (arguments != null) {
            email = arguments.getString("EmailID") ?: ""
        }
        attributes.add(buildAttribute("CONSUMER_LEGAL_EMAIL_ID", email))

        // Without a track response or its quanoLio, ConsumerServiceRequestID is sent as an empty
        // string rather than left out.
        val quanoLio: QuanoLio? = trackResponse?.quanoLio
        if (quanoLio != null) {
            params["ConsumerServiceRequestID"] = quanoLio.consumerServiceRequestID
        } else {
            params["ConsumerServiceRequestID"] = ""
        }
        params["Status"] = "Pending for reimbursement"
        params["reimbursementConversion"] = true
        params["Attributes"] = attributes
        params["PlanCoverageID"] = trackResponse?.planCoverageID ?: 0

        // The tag must match the store_replacement_option branch in onSuccess.
        AlrelioApi.request(
            "store_replacement_option",
            dataManager.fulfillReplacement(params),
            schedulerProvider,
            this,
            params,
            compositeDisposable
        )
    }

    /**
     * Sends the email update only when the login is not by email. Otherwise no request is made, so
     * no callback hides progress or moves the view on.
     */
    fun updateProfile(consumerId: Int, name: String, email: String) {

        val requestMap = HashMap<String, Any>()
        requestMap["consumerID"] = consumerId

        val updateObj = HashMap<String, String>()

        if (!AppUtils.isEmailLogin(alrelioPref)) {
            updateObj["emailID"] = email
            requestMap["updateObj"] = updateObj

            AlrelioApi.request(
                "updateConsumerProfile", dataManager.fetchConsumer(AppConfigHelper.getConsumerServiceUrl(), requestMap),
                schedulerProvider, this, requestMap, compositeDisposable
            )
        }

    }

    /**
     * Runs the base handling first, then hides progress and shows the generic something_went_wrong
     * text instead of any server message.
     */
    override fun onError(what: String?, throwable: Throwable?, data: HashMap<String, Any>?) {
        super.onError(what, throwable, data)
        if (payoutView != null) {
            payoutView.hideProgress()
        }
        if (payoutView != null) {
            payoutView.showToastMessage(context.getString(R.string.something_went_wrong), true)
        }
    }

    /**
     * Shows the server's msg, or null when there is no response.
     */
    override fun onFailure(what: String?, response: AlrelioResponse<*>?, data: HashMap<String, Any>?) {
        if (payoutView != null) {
            payoutView.hideProgress()
        }

        if (payoutView != null) {
            val message: String? = if (response != null) response.msg else null
            payoutView.showToastMessage(message, true)
        }
    }

    override fun onSuccess(what: String?, response: AlrelioResponse<*>?, data: HashMap<String, Any>?) {
        if (payoutView != null) {
            payoutView.hideProgress()
        }
        // Dispatches on the tag given to AlrelioApi.request; any other tag only hides
        // progress.
        if (what == "updateConsumerProfile") {
            // A non-null data payload counts as success here and is cast to Consumer. For
            // non-email logins its emailID, or an empty string, is cached under ConsumerEmail
            // before proceedToNextStep runs.
            if (response != null && response.data != null) {
                val consumer = response.data as Consumer
                if (!AppUtils.isEmailLogin(alrelioPref)) {
                    alrelioPref.putString("ConsumerEmail", Optional.orElse(consumer.emailID, "").get())
                }
                if (payoutView != null)
                    payoutView.proceedToNextStep()
            } else {
                if (payoutView != null) {
                    val message = if (response != null) {
                        response.msg
                    } else {
                        null
                    }
                    payoutView.showToastMessage(message, true)
                }
            }
        } else if (what == "store_replacement_option") {
            // This branch checks isSuccess rather than data. On success the view finishes;
            // otherwise the server msg is shown as a toast.
            if (response != null && response.isSuccess) {
                if (payoutView != null) {
                    payoutView.finishWithSuccess()
                }
            } else {
                if (payoutView != null) {
                    val message = if (response != null) response.msg else null
                    payoutView.showToastMessage(message, true)
                }
            }
        }
    }
}
