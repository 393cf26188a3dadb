/*
 * Drives contact verification: it requests an OTP for an existing contact, or verifies the stored
 * token and creates a consumer, then loads that consumer's profile. Each request goes through
 * AlrelioApi under an API name, and the name picks the branch in onSuccess. A successful
 * "verifyTokenCreateConsumer" saves the auth and starts "getConsumerProfile". That call's success
 * saves the consumer and hands both to the view. Errors and failures hide the progress indicator
 * and show a toast.
 */
package app.contact

import analytics.AnalyticsHelper
import android.content.Context
import app.common.AppConfigHelper
import app.common.AlrelioApi
import app.common.saveAuthToPref
import app.common.saveConsumerToPref
import java.util.HashMap
import api.DataManager
import alrelio.android.consumer.data.models.Consumer
import alrelio.android.consumer.data.models.ConsumerAuth
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import alrelio.consumer.models.user.ExistingContact
import oneplus.consumer.android.R

@BaseSdkActivityScope
class ContactVerificationPresenter(alrelioRepository: DataManager, schedulerProvider: SchedulerProvider, baseView: BaseView,
                                                       @BaseSdkApplicationContext context: Context,
                                                       analyticsManager: AnalyticsHelper,
                                                       private val alrelioPref: AlrelioPref) : ContactBasePresenter(alrelioRepository, schedulerProvider, baseView, context, analyticsManager) {
    /**
     * The view given to the constructor must implement ContactVerificationView, because this plain
     * cast throws for any other type.
     */
    private val contactView: ContactVerificationView? = baseView as ContactVerificationView


    /**
     * Builds the request only from the AlrelioPref argument, not from contact. With no stored
     * mobile number and no email the map is sent empty.
     */
    fun verifyTokenAndCreateConsumer(contact: ExistingContact?, alrelioPref: AlrelioPref){
        contactView?.showProgress()
        val params = HashMap<String, Any>()

        // Mobile number and phone code are added together and only when a mobile number is stored;
        // the email is added on its own, so both can be sent.
        if (!alrelioPref.mobileNumber.isNullOrEmpty()) {
            params["mobileNo"] = alrelioPref.mobileNumber
            params["phoneCode"] = AppConfigHelper.getPhoneCode()
        }
        if (!alrelioPref.emailID.isNullOrEmpty())
            params["emailID"] = alrelioPref.emailID

        // No callback params are passed, so onSuccess receives none for this call.
        compositeDisposable.add(AlrelioApi.request("verifyTokenCreateConsumer", dataManager.fetchConsumerAuthSession(AppConfigHelper.getConsumerServiceUrl(), params),
                schedulerProvider, this))
    }

    fun requestOtp(contact: ExistingContact?){
        contactView?.showProgress()
        val params = HashMap<String, Any>()
        // The map stays empty when contact or its reference ID is null.
        contact?.customerReferenceID?.let { params.put("customerReferenceID", it) }
        compositeDisposable.add(AlrelioApi.request("getOTP", dataManager.requestOTP(AppConfigHelper.getConsumerServiceUrl(), params),
                schedulerProvider, this))
    }

    private fun fetchConsumerProfile(consumerAuth: ConsumerAuth) {
        contactView?.showProgress()
        val params = HashMap<String, Any>()
        // A null consumerID is sent as -1, though the caller in onSuccess only passes an auth
        // whose consumerID is non-null.
        params["consumerID"] = consumerAuth.consumerID ?: -1
        // The auth is carried along so the success callback can hand it to the view
        val params2 = HashMap<String, Any>()
        params2.put("consumerAuth", consumerAuth)
        // The fifth argument comes back as the params of onSuccess, which reads "consumerAuth"
        // from it.
        AlrelioApi.request("getConsumerProfile", dataManager.fetchConsumerProfile(AppConfigHelper.getConsumerServiceUrl(), params),
                schedulerProvider, this, params2).let { compositeDisposable.add(it) }
    }

    /**
     * Runs the base handling first, then shows the same generic message for every API name.
     */
    override fun onError(apiName: String?, throwable: Throwable?, params: HashMap<String, Any>?) {
        super.onError(apiName, throwable, params)
        contactView?.hideProgress()
        contactView?.showToastMessage(context.getString(R.string.something_went_wrong), true)
    }

    /**
     * Shows the server's message as is, and unlike onError it does not call the base handler.
     */
    override fun onFailure(apiName: String?, response: AlrelioResponse<*>?, params: HashMap<String, Any>?) {
        contactView?.hideProgress()
        contactView?.showToastMessage(response?.message, true)
    }

    /**
     * Progress is hidden before dispatch, so an API name not listed here just ends the spinner.
     */
    override fun onSuccess(apiName: String?, response: AlrelioResponse<*>?, params: HashMap<String, Any>?) {
        contactView?.hideProgress()
        when(apiName){
            "verifyTokenCreateConsumer" -> {
                // The data must be a ConsumerAuth; this non-null cast throws on a null response or
                // other data.
                val consumerAuth = response?.data as ConsumerAuth
                // Without a consumerID nothing is saved and the profile is not fetched, so the
                // flow stops silently.
                consumerAuth.consumerID?.let {
                    saveAuthToPref(alrelioPref, consumerAuth)
                    fetchConsumerProfile(consumerAuth)
                }
            }
            "getOTP" -> {
                // The view is told only when the response carries data.
                if (response?.data != null)
                    contactView?.onOtpSent()
            }
            "getConsumerProfile" -> {
                val consumer = response?.data as Consumer
                saveConsumerToPref(consumer, alrelioPref)
                // This is the auth placed in params2 by fetchConsumerProfile, so the view gets the
                // auth and profile of the same login.
                val consumerAuth = params?.get("consumerAuth")  as ConsumerAuth
                contactView?.onConsumerProfileLoaded(consumerAuth, consumer)
            }
        }
    }
}
