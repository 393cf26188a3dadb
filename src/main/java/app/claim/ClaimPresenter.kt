/*
 * Drives the claim flow's server calls: eligibility checks, bill attachments, decision matrix
 * lookup, high-risk checks, and raising a claim or a service request under a claim. Each public
 * method shows a loading dialog, builds a request map and passes the call and an extra map to
 * AlrelioApi.request. onSuccess, onFailure and onError then read keys such as ProductDetail from
 * the map they receive, and forward results to the ClaimFlowView or to a ClaimRequestListener.
 * That listener sits in one shared field, which raiseClaimRequest, checkHighRisk and
 * raiseRequestUnderClaim each overwrite, so only the most recent caller's listener receives
 * results.
 */
package app.claim

import app.common.buildClaimRequestParams
import app.common.fillServiceRequest
import app.common.showServerError
import android.text.TextUtils
import android.widget.Toast
import api2.AppConfigCallback
import app.map.BaseActivityComponent2
import app.map.BaseBindingActivity
import app.common.AlrelioApi
import presenter.BasePresenter
import app.common.AppConfigHelper
import api.DataManager
import oneplus.consumer.android.R
import alrelio.android.consumer.data.models.AttachFile
import alrelio.android.consumer.data.models.CheckEligibility
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.data.models.DecisionMatrix
import alrelio.android.consumer.data.models.ProductDetails
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails
import alrelio.android.consumer.service.models.claimFulfilment.ConsumerClaimRequest
import alrelio.android.consumer.service.models.claimFulfilment.HighRiskResponse
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import java.util.HashMap

/**
 * Each request is sent through AlrelioApi with a call tag, and onSuccess, onFailure and onError
 * route results by that same tag, so a tag string must match its when branches exactly.
 */
class ClaimPresenter(private val view: ClaimFlowView?,
                     private val activity: BaseBindingActivity<*>?,
                     private val dataSource: DataManager?,schedulerProvider: SchedulerProvider?)
    : BasePresenter(), AppConfigCallback {


    /**
     * Used only by getBillDocuments; the other requests take their scheduler from the activity's
     * BaseActivityComponent2 instead.
     */
    private val schedulerProvider = schedulerProvider

    /**
     * A non-null supportingData with a non-null activity goes to showServerError and returns
     * early. Otherwise a short toast shows the server's msg, or the generic fallback string when
     * msg is null.
     */
    private fun handleEligibilityError(response: AlrelioResponse<*>?) {
        activity?.dismissLoadingDialog()
        if ( response?.supportingData != null ) {
            activity?.let {
                showServerError(response, it)
                return
            }
        }
        activity?.run {
            alrelioToast(response?.msg ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true)
        }
    }

    private fun onEligibilityChecked(eligibility: CheckEligibility?, details: ProductDetails?) {
        activity?.dismissLoadingDialog()
        view?.onEligibilityChecked(eligibility,details)
    }

    /**
     * Changes the caller's arguments in place. A highRiskRequest of 1 gives highRisk true, while
     * 0, 2 or a null response (as passed from onError and onFailure) give false, so routing still
     * goes ahead. Nothing is routed when no listener has been stored.
     */
    private fun onHighRiskChecked(response : HighRiskResponse?, arguments: InvoiceForClaimArguments?, details: ProductDetails?) {
        activity?.dismissLoadingDialog()
        arguments?.highRisk = (response?.highRiskRequest?: 0) == 1
        callback?.let { view?.routeClaimApproval(details, arguments, it) }
    }

    private fun showErrorToast(message : String?) {
        activity?.dismissLoadingDialog()
        activity?.run {
            alrelioToast(message?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true)
        }
    }

    fun checkClaimEligibility(sp: ProductDetails?, product: QuanoLio?) {
        activity?.run {
            showLoadingDialog(getString(R.string.check_eligibility), false)
        }
        val params = HashMap<String, Any?>()
        params["SoldPlanID"] = sp?.soldPlanID ?: 0
        // This map is sent to the server and is also the extra map given to AlrelioApi.request, so
        // onSuccess reads SoldPlan back from it to give the view its ProductDetails.
        params["SoldPlan"] = sp
        params["ConsumerID"] = product?.consumerID?: 0
        val mCall = (activity?.getBaseActivityComponent() as BaseActivityComponent2?)?.getRemoteDataSource()?.checkClaimEligibility(params)
        AlrelioApi.request("checkClaimEligibility",mCall, (activity?.getBaseActivityComponent() as BaseActivityComponent2?)?.getSchedulerProvider(), this, params)
    }

    /**
     * Only QuanoLioID is sent. The caller's params map is the one passed on to the result
     * handlers, and onSuccess expects isClaimRequest, ProductDetail and InvoiceClaimArguments in
     * it.
     */
    fun getBillDocuments(product: QuanoLio?,params: HashMap<String, Any?>?) {

        val requestParams = HashMap<String, Any?>()
        requestParams["QuanoLioID"] = product?.quanoLioID ?: 0
        activity?.run {
            showLoadingDialog(getString(R.string.processing), false)
        }

        val mCall = dataSource?.retrieveProductAttachments(requestParams)

        // For this tag the loading dialog is closed in deleteSubscriberOnComplete, not in
        // onSuccess.
        AlrelioApi.request("getBillDocuments",mCall,schedulerProvider,this,params)
    }

    // Checks the coverage value by making a server call
    fun getDecisionMatrixValue(arguments: InvoiceForClaimArguments?,product: QuanoLio?,params: HashMap<String, Any?>?) {
        activity?.run {
            showLoadingDialog(getString(R.string.processing), false)
        }

        // Missing IDs are sent as null here, not 0. The caller's params must hold CoverageDetails
        // and ProductDetail, which onSuccess reads back along with the response's
        // isDecisionMatrixEnabled.
        val obj = HashMap<String, Any?>()
        obj["PlanCoverageID"] = arguments?.planCoverageID
        obj["ProductSubCategoryID"] = product?.productSubCategoryID
        obj["BrandID"] = product?.brandID
        obj["SoldPlanID"] = arguments?.soldPlanID

        val call = (activity?.getBaseActivityComponent() as BaseActivityComponent2?)?.getRemoteDataSource()?.getDecisionMatrixValue(obj)
        AlrelioApi.request("getValueOfDecisionMatrix",call, (activity?.getBaseActivityComponent() as BaseActivityComponent2?)?.getSchedulerProvider(), this, params)
    }

    //returns claim request
    fun raiseClaimRequest(sp: ProductDetails?, arguments: InvoiceForClaimArguments?, callback: ClaimRequestListener?) {
        // Stored in the shared listener field: onSuccess for raiseClaimRequest calls it, and a
        // later checkHighRisk or raiseRequestUnderClaim replaces it.
        this.callback = callback
        // A null arguments object becomes a default instance, so every field below is read from an
        // object and none short-circuits to null.
        val arg = arguments ?: InvoiceForClaimArguments()
        activity?.run {
            showLoadingDialog(getString(R.string.raising_claim), false)
        }

        val params = HashMap<String, Any?>()
        // Only ProductDetail travels in the extra map; the claim fields go to raiseNewClaim in
        // claimParams.
        params["ProductDetail"] = sp
        val claimParams = HashMap<String, Any?>()
        val consumerServiceRequestDetails = HashMap<String, Any?>()
        claimParams["ConsumerID"] = arg.consumerID
        claimParams["QuanoLioID"] = arg.quanoLioID
        claimParams["ServiceTypeID"] = arg.serviceTypeID
        claimParams["Description"] = arg.descriptionOfDamage
        // TextUtils.isEmpty is true for both null and an empty string, so each optional detail
        // below is left out of the map instead of being sent blank.
        if (!TextUtils.isEmpty(arg.incidentDate)) {
            claimParams["IncidentDate"] = arg.incidentDate
        }
        if (!TextUtils.isEmpty(arg.incidentDate)) {
            consumerServiceRequestDetails["lossDateTime"] = arg.incidentDate
        }

        if (!TextUtils.isEmpty(arg.damage)) {
            consumerServiceRequestDetails["damageId"] = arg.damageId
        }

        if (!TextUtils.isEmpty(arg.descriptionOfDamage)) {
            consumerServiceRequestDetails["descriptionOfLoss"] = arg.descriptionOfDamage
        }

        // locationOfDamage is sent only together with a non-empty placeOfDamage.
        if (!TextUtils.isEmpty(arg.placeOfDamage)) {
            consumerServiceRequestDetails["placeOfDamage"] = arg.placeOfDamage
            consumerServiceRequestDetails["locationOfDamage"] = arg.locationOfDamage
        }

        if (!TextUtils.isEmpty(arg.placeOfDevice)) {
            consumerServiceRequestDetails["placeOfDevice"] = arg.placeOfDevice
        }

        if (!TextUtils.isEmpty(arg.deviceSwitchOn)) {
            consumerServiceRequestDetails["deviceSwitchOn"] = arg.isDeviceOn
        }

        if (arg.getDescriptionVoice() != null) {
            consumerServiceRequestDetails["DescriptionRecording"] = arg.getDescriptionVoice().filePath
        }

        claimParams["SoldPlanCoverageID"] = arg.soldPlanCoverageID

        claimParams["PlanCoverageID"] = arg.planCoverageID
        claimParams["SoldPlanID"] = arg.soldPlanID
        claimParams["consumerServiceRequestDetails"] = consumerServiceRequestDetails

        val consumerServiceRequest = HashMap<String, Any?>()

        // With null or empty issues, neither ConsumerServiceRequest nor RequiresClaimForm is
        // added, so the request carries only the claim and detail fields.
        val issues = arg.issues
        if (issues != null && !issues.isEmpty()) {
            consumerServiceRequest["Issues"] = arg.issues
            claimParams["ConsumerServiceRequest"] = consumerServiceRequest
            claimParams["RequiresClaimForm"] = arg.isRequiresClaimForm
        }

        val mCall = (activity?.getBaseActivityComponent() as BaseActivityComponent2?)?.getRemoteDataSource()?.raiseNewClaim(claimParams)
        AlrelioApi.request("raiseClaimRequest",mCall, (activity?.getBaseActivityComponent() as BaseActivityComponent2?)?.getSchedulerProvider(), this, params)

    }

    private var callback: ClaimRequestListener? = null

    /**
     * Sends only the three IDs, each 0 when absent. ProductDetail and InvoiceClaimArguments go in
     * the extra map, so success, failure and error all reach onHighRiskChecked and continue to
     * routeClaimApproval.
     */
    fun checkHighRisk( sp: ProductDetails?,
                       arguments: InvoiceForClaimArguments?,
                       callback: ClaimRequestListener?){
        activity?.run {
            showLoadingDialog(getString(R.string.serv_checking), false)
        }

        val params = HashMap<String, Any?>()
        params["SoldPlanID"] = arguments?.soldPlanID ?: 0
        params["SoldPlanCoverageID"] = arguments?.soldPlanCoverageID ?: 0
        params["QuanoLioID"] = arguments?.quanoLioID ?: 0

        val extraParams = HashMap<String,Any?>()
        extraParams["ProductDetail"] = sp
        extraParams["InvoiceClaimArguments"] = arguments
        this.callback = callback
        val mCall = (activity?.getBaseActivityComponent() as BaseActivityComponent2?)?.getRemoteDataSource()?.checkHighRiskRequest(params)
        AlrelioApi.request("checkHighRisk",mCall, (activity?.getBaseActivityComponent() as BaseActivityComponent2?)?.getSchedulerProvider(), this, extraParams)

    }


    /**
     * Builds a service request from the product, then sets its coverage, plan, description and
     * service type from the claim arguments, using 0 or an empty string when arguments is null.
     */
    fun raiseRequestUnderClaim(sp: ProductDetails?, product: QuanoLio?, arguments: InvoiceForClaimArguments?, callback: ClaimRequestListener?) {
        activity?.run {
            showLoadingDialog(getString(R.string.raising_request), false)
        }
        this.callback = callback
        /*Fill claim arguments in ConsumerServiceRequest Params*/
        val requestparams = fillServiceRequest(null, product, null)
        requestparams.soldPlanCoverageID = arguments?.soldPlanCoverageID ?: 0
        requestparams.planCoverageID = arguments?.planCoverageID ?: 0
        requestparams.soldPlanID = arguments?.soldPlanID ?: 0
        requestparams.description = arguments?.descriptionOfDamage ?: ""
        requestparams.serviceTypeID = arguments?.serviceTypeID ?: 0
        val extraParams = HashMap<String, Any?>()
        extraParams["ProductDetail"] = sp
        val params = buildClaimRequestParams(requestparams,arguments)
        // With null arguments DecisionMatrix is true, and with no selected coverage
        // SkipClaimApproval is true. With sp null, CountryID and PlanID are 0 and CountryCode is
        // whatever getCountryCodeById gives for 0, or an empty string if that is null.
        params["DecisionMatrix"] = arguments?.isDecisionMatrixEnabled ?: true
        params["SkipClaimApproval"] = sp?.selectedSoldPlanCoverage?.skipClaimApproval ?: true
        params["CountryCode"] = AppConfigHelper.getCountryCodeById(sp?.countryID?:0) ?: ""
        params["CountryID"] = sp?.countryID ?: 0
        params["PlanID"] = sp?.planID?:0

        val call = (activity?.getBaseActivityComponent() as BaseActivityComponent2?)?.getRemoteDataSource()?.createServiceRequest(params)
        // This tag must match the raisRqeusteUnderClaim branches in the three result handlers
        // character for character.
        AlrelioApi.request("raisRqeusteUnderClaim",call, (activity?.getBaseActivityComponent() as BaseActivityComponent2?)?.getSchedulerProvider(), this, extraParams)
    }

    /**
     * Every tag here shows the generic toast except checkHighRisk, which passes a null response
     * and so carries on as not high risk.
     */
    override fun onError(callTag: String, e: Throwable, callback: HashMap<String, Any?>?) {
        when(callTag){

            "raisRqeusteUnderClaim" -> {
                showErrorToast(null)
            }
            "checkClaimEligibility" -> {
                showErrorToast(null)
            }
            "getBillDocuments" -> {
                showErrorToast(null)
            }

            "raiseClaimRequest" -> {
                showErrorToast(null)
            }

            "checkHighRisk" ->{
                onHighRiskChecked(null,callback?.get("InvoiceClaimArguments") as InvoiceForClaimArguments?,
                        callback?.get("ProductDetail") as ProductDetails?)
            }

            "getValueOfDecisionMatrix" -> {
                showErrorToast(null)
            }
        }
    }

    /**
     * Request-raising calls show a fixed message, eligibility may go to showServerError, the
     * attachment and matrix calls show the server's msg, and checkHighRisk again carries on with a
     * null response.
     */
    override fun onFailure(callTag: String, response: AlrelioResponse<*>?, callback: HashMap<String, Any?>?) {
        when(callTag) {
            "raisRqeusteUnderClaim" -> {
                showErrorToast(activity?.getString(R.string.could_not_raise_request))
            }

            "checkClaimEligibility" -> {
                handleEligibilityError(response)
            }

            "getBillDocuments" -> {
                showErrorToast(response?.msg)
            }

            "raiseClaimRequest" -> {
                showErrorToast(activity?.getString(R.string.could_not_raise_request))
            }

            "checkHighRisk" ->{
                onHighRiskChecked(null,callback?.get("InvoiceClaimArguments") as InvoiceForClaimArguments?,
                        callback?.get("ProductDetail") as ProductDetails?)
            }

            "getValueOfDecisionMatrix" -> {
                showErrorToast(response?.msg)
            }
        }
    }

    /**
     * Token expiry is reported only while the activity is a BaseView that is not finishing.
     */
    override fun onSessionExpired() {
        if(activity is BaseView && !activity.isFinishing)
        activity?.accessTokenExpired()
    }

    /**
     * The map named callback here is the extra map from the request; the ClaimRequestListener
     * field is reached through this.callback.
     */
    override fun onSuccess(callTag: String, response: AlrelioResponse<*>?, callback: HashMap<String, Any?>?) {
        when(callTag) {
            "raisRqeusteUnderClaim" -> {
               // When no listener has been stored, the safe call makes this branch do nothing.
               this.callback?.onServiceRequestRaised(response?.data as ConsumerServiceRequest?,
                        callback?.get("ProductDetail") as ProductDetails?)
            }

            "checkClaimEligibility" -> {
                val data = response?.data as CheckEligibility
                onEligibilityChecked(data,callback?.get("SoldPlan") as ProductDetails?)
            }

            "getBillDocuments" -> {
                view?.onInvoiceAttachmentsChecked(
                        response?.data as ArrayList<AttachFile>?, callback?.get("isClaimRequest") as Boolean?,
                        callback?.get("ProductDetail") as ProductDetails?,
                        callback?.get("InvoiceClaimArguments") as InvoiceForClaimArguments?)
            }

            "raiseClaimRequest" -> {
                this.callback?.onClaimRequestRaised(response?.data as ConsumerClaimRequest?,
                        callback?.get("ProductDetail") as ProductDetails?)
            }

            "checkHighRisk" ->{
                onHighRiskChecked(response?.data as HighRiskResponse?,callback?.get("InvoiceClaimArguments") as InvoiceForClaimArguments?,
                        callback?.get("ProductDetail") as ProductDetails?)
            }

            "getValueOfDecisionMatrix" -> {
                // isDecisionMatrixEnabled comes from the response, while CoverageDetails and
                // ProductDetail come from the map the caller gave getDecisionMatrixValue.
                view?.onCoverageChecked(
                        callback?.get("CoverageDetails") as SoldPlanCoverageDetails?,
                        callback?.get("ProductDetail") as ProductDetails?,
                        (response?.data as DecisionMatrix).isDecisionMatrixEnabled)
            }
        }
    }

    private fun dismissLoading(){
        activity?.dismissLoadingDialog()
    }

    /**
     * Runs when a call's subscription completes; only getBillDocuments closes its dialog here.
     */
    override fun deleteSubscriberOnComplete(callTag: String, subs: Disposable?) {
        when(callTag){
            "getBillDocuments" -> dismissLoading()

        }
    }
}
