/*
 * Drives the claim-raising flow for one product from a host screen. It decides which screen opens
 * next, hands network work to a ClaimPresenter, and takes that presenter's results back through
 * the ClaimFlowView and ClaimRequestListener callbacks. A request starts at startRaiseRequest or
 * refreshClaimState. Coverage choices go through selectCoverage and raiseClaimWithCoverage, while
 * coverage, invoice and approval results pass through handleCoverageSelected,
 * onInvoiceAttachmentsChecked and routeClaimApproval and end in onClaimRequestRaised or
 * onServiceRequestRaised. Product, host and source are fixed at construction; the presenter also
 * writes selectedSoldPlanCoverage on the passed details and consumerServiceRequestID on the
 * product.
 */
package app.claim

import app.common.getActivePlanDetails
import app.common.isCurrentProduct
import app.common.openSerialImeiActivity
import app.common.showContactSupportDialog
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import app.map.BaseBindingActivity
import java.util.ArrayList
import java.util.HashMap
import oneplus.consumer.android.R
import app.common.AppConfigHelper
import app.common.CurrencyFormatHelper
import config.AppConfig
import logging.Logger
import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity
import alrelio.android.consumer.common.instruction.Instruction
import alrelio.android.consumer.common.instruction.InstructionsActivity
import alrelio.android.consumer.data.models.AttachFile
import alrelio.android.consumer.data.models.CheckEligibility
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.data.models.ProductDetails
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails
import alrelio.android.consumer.insurance.jalnoTix.DevicePurchaseDateActivity
import alrelio.android.consumer.service.claimFulfilment.quadaRo.claimForm.QuadaRoActivity
import alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.ClaimPlanSelectionActivity
import alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.CoverageSelectionActivity
import alrelio.android.consumer.service.claimFulfilment.quadaRo.uploadInvoice.UploadInvoiceActivity
import alrelio.android.consumer.service.issues.addIssue.IssuesActivity
import alrelio.android.consumer.service.models.claimFulfilment.ConsumerClaimRequest
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity
import alrelio.base.sdk.util.Optional

/**
 * host may be null. Most navigation goes through host?.let and does nothing without a host, but
 * openSearchArea, openUploadInvoice and the instructions branch of showInstructionsThen use host!!
 * and need a non-null host.
 */
class QuadaRoPresenter(
    private val product: QuanoLio?,
    private val host: BaseBindingActivity<*>?,
    private val source: String?
) : ClaimFlowView, ClaimRequestListener {

    /**
     * Built once, with this presenter as its view. With a null host, the data source and scheduler
     * are passed as null as well.
     */
    private val navigator = ClaimPresenter(
        this,
        host,
        host?.baseActivityComponent?.remoteDataSource,
        host?.baseActivityComponent?.schedulerProvider
    )

    /**
     * Set by setPendingAction and run after each startRaiseRequest decision. It is never reset, so
     * one action runs again on every later call.
     */
    private var pendingAction: Runnable? = null

    /**
     * productDetailsList is null when called from startDeviceVerification and the active plan list
     * when called from handleRequestAction.
     */
    private fun openPlanSelection(productDetailsList: ArrayList<ProductDetails>?, isQuadaRoRequest: Boolean) {
        host?.let {
            it.startActivity(ClaimPlanSelectionActivity.createIntent(it, product, productDetailsList, source, isQuadaRoRequest))
        }
        host?.overridePendingTransition(R.anim.enter_from_right, R.anim.stay)
    }

    /**
     * Reached through refreshClaimState. A product that needs a unique ID it lacks goes to ID
     * entry first. An invoice-required product fetches bill documents with null data, unlike
     * startClaimRequest's claim map. Any other product, including a null one, opens area search.
     */
    private fun proceedAfterValidation() {
        if (product != null && product.isUniqueIDRequiredForRepair && !product.hasValidUniqueID()) {
            openSerialImeiEntry()
            return
        }

        if (product != null && product.isInvoiceRequired) {
            navigator.getBillDocuments(product, null)
        } else {
            openSearchArea()
        }
    }

    /**
     * Uses product!!, which holds here because proceedAfterValidation only calls it after checking
     * product != null.
     */
    private fun openSerialImeiEntry() {
        host?.let {
            it.startActivity(SerialIMEIActivity.newIntentWithServiceCategory(it, product!!, 13, product.allowedValues, source, false))
        }
        host?.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay)
    }

    /**
     * Needs a non-null host. From proceedAfterValidation and handleApprovalChoice it is the
     * fallback when no invoice or approval step applies.
     */
    private fun openSearchArea() {
        host!!.startActivity(SearchAreaActivity.createIntentForProduct(host, product, source, 4, false, true, null, null, false))
        host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay)
    }

    private fun openUploadInvoice() {
        host!!.startActivity(UploadInvoiceActivity.newIntentForService(host, product, source, 10, false))
        host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay)
    }

    /**
     * Finishes the host after starting the response screen, so the claim flow's screen leaves the
     * back stack once the request is raised.
     */
    private fun openRaiseRequestResponse(consumerClaimRequest: ConsumerClaimRequest?, productDetails: ProductDetails?) {
        host?.let {
            it.startActivity(RaiseRequestResponseActivity.buildClaimRequestIntent(
                it, product, consumerClaimRequest, source, productDetails, 6, "Raise a Request"))
        }
        host?.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay)
        host?.finish()
    }

    /**
     * Same as openRaiseRequestResponse, but builds the intent from a service request instead of a
     * claim request.
     */
    private fun openServiceRequestResponse(consumerServiceRequest: ConsumerServiceRequest?, productDetails: ProductDetails?) {
        host?.let {
            it.startActivity(RaiseRequestResponseActivity.buildServiceRequestIntentWithDetails(
                it, product, consumerServiceRequest, source, productDetails, 6, "Raise a Request"))
        }
        host?.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay)
        host?.finish()
    }

    /**
     * Used when invoice attachments already exist. Only true proceeds to approval routing, with
     * this presenter as listener. False and null both fall back to area search.
     */
    private fun handleApprovalChoice(proceed: Boolean?, details: ProductDetails?, invoice: InvoiceForClaimArguments?) {
        if (proceed == true) {
            routeClaimApproval(details, invoice, this@QuadaRoPresenter)
        } else {
            openSearchArea()
        }
    }

    /**
     * Used when there are no attachments. True shows the claim intro pages before an upload screen
     * that carries the invoice arguments. False or null opens the plain upload screen.
     */
    private fun handleInvoiceUploadChoice(proceedToApproval: Boolean?, productDetails: ProductDetails?, invoice: InvoiceForClaimArguments?) {
        if (proceedToApproval == true) {
            showInstructionsThen(productDetails,
                UploadInvoiceActivity.newIntentWithArguments(11, host, product, invoice, productDetails, source, true))
        } else {
            openUploadInvoice()
        }
    }

    /**
     * The checks run in order and the first match wins. A support-contact config stops the flow.
     * Missing verification meta, a required but invalid ID, or an editable warranty leads to ID
     * entry. An existing purchase date opens plan selection. Otherwise the purchase-date screen
     * opens.
     */
    private fun startDeviceVerification(isQuadaRoRequest: Boolean) {
        if (AppConfig.contactSupportForClaims) {
            showContactSupportDialog(host)
            return
        }

        // A null product also lands here, because product?.verificationStateMeta is then null. The
        // later product!! calls are therefore only reached with a product.
        if (product?.verificationStateMeta == null) {
            host?.let {
                it.startActivity(SerialIMEIActivity.newIntentWithScreenTag(it, product, 14, 11))
            }
            host?.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay)
            return
        }

        // && binds tighter than ||, so this reads (ID required and invalid) or warranty editable.
        // For example, a valid ID with an editable warranty still opens ID entry.
        if (product!!.isUniqueIDRequiredForRepair && !product!!.hasValidUniqueID() || isWarrantyEditable()) {
            host?.let {
                it.startActivity(SerialIMEIActivity.newIntentWithScreenTag(it, product, 14, 11))
            }
            host?.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay)
            return
        }

        if (product!!.hasDopExists()) {
            openPlanSelection(null, isQuadaRoRequest)
            return
        }

        host?.let {
            it.startActivity(DevicePurchaseDateActivity.createIntentWithProduct(it, product, null, 15, "Raise a Request"))
        }
        host?.overridePendingTransition(R.anim.enter_from_right, R.anim.stay)
    }

    /**
     * A null request or an ID of 0 counts as failure and only shows a toast. On success the ID is
     * stored on the product before the response screen opens and the host finishes.
     */
    override fun onServiceRequestRaised(consumerServiceRequest: ConsumerServiceRequest?, productDetails: ProductDetails?) {
        if (consumerServiceRequest == null || consumerServiceRequest.consumerServiceRequestID == 0) {
            host?.let {
                it.alrelioToast(it.getString(R.string.could_not_raise_request), Toast.LENGTH_SHORT, true)
            }
            return
        }

        product!!.consumerServiceRequestID = consumerServiceRequest.consumerServiceRequestID
        openServiceRequestResponse(consumerServiceRequest, productDetails)
    }

    /**
     * The plan is stored on productDetails first, because handleCoverageSelected and the approval
     * routing read selectedSoldPlanCoverage rather than a passed plan. If productDetails is null,
     * nothing is stored and the dialog path is taken.
     */
    fun selectCoverage(selectedPlan: SoldPlanCoverageDetails?, productDetails: ProductDetails?) {
        if (selectedPlan == null) return

        productDetails?.selectedSoldPlanCoverage = selectedPlan
        val hideDialog = Optional.orElse(productDetails?.selectedSoldPlanCoverage?.hideDialog, false).get() as Boolean
        // When hideDialog is true the claim is raised at once, with no bottom sheet.
        if (hideDialog) {
            raiseClaimWithCoverage(selectedPlan, productDetails)
            return
        }
        val title = if (TextUtils.isEmpty(selectedPlan.title)) "" else selectedPlan.title
        val content = selectedPlan.description ?: ""
        var buttonName = if (TextUtils.isEmpty(selectedPlan.buttonText)) host?.getString(R.string.next) else selectedPlan.buttonText
        val isClaimable = Optional.orElse(selectedPlan.canRaiseClaim, false).get() as Boolean
        // A non-claimable plan relabels the button as Okay when normal repair options are hidden.
        // The button's action still raises the claim in every case.
        if (!isClaimable && !AppConfigHelper.isShowNormalRepairOptions()) {
            buttonName = host?.getString(R.string.okay)
        }

        ClaimHelper.showSingleActionBottomSheet(host, title, "", buttonName, content) {
            this@QuadaRoPresenter.resumeCoverageRaise(this@QuadaRoPresenter, selectedPlan, productDetails)
        }
    }

    /**
     * Mirrors onServiceRequestRaised for claim requests: an ID of 0 or a null request shows a
     * toast, and success stores the ID and opens the claim response screen.
     */
    override fun onClaimRequestRaised(consumerClaimRequest: ConsumerClaimRequest?, productDetails: ProductDetails?) {
        if (consumerClaimRequest == null || consumerClaimRequest.consumerServiceRequestID == 0) {
            host?.let {
                it.alrelioToast(it.getString(R.string.could_not_raise_request), Toast.LENGTH_SHORT, true)
            }
            return
        }

        product!!.consumerServiceRequestID = consumerClaimRequest.consumerServiceRequestID
        openRaiseRequestResponse(consumerClaimRequest, productDetails)
    }

    /**
     * The branches are tried in order. Skip with high risk sends the claim to approval. Skip with
     * the matrix enabled but no high risk goes to the decision matrix. Skip false, or a non-skip
     * with the matrix on, sends to approval. Example: skip true with both flags false, or skip
     * null with the matrix off, opens area search with source "repair" and the invoice arguments.
     */
    override fun routeClaimApproval(productDetails: ProductDetails?, invoiceClaimArguments: InvoiceForClaimArguments?, listener: ClaimRequestListener) {
        if (productDetails?.selectedSoldPlanCoverage?.skipClaimApproval == true &&
            invoiceClaimArguments != null && invoiceClaimArguments.isHighRisk) {
            sendClaimToApproval(productDetails, invoiceClaimArguments, listener)
            return
        }

        val matrixEnabled = productDetails?.selectedSoldPlanCoverage?.skipClaimApproval == true &&
            invoiceClaimArguments != null && invoiceClaimArguments.isDecisionMatrixEnabled
        if (matrixEnabled) {
            routeToDecisionMatrix(productDetails, product, invoiceClaimArguments, listener)
            return
        }

        // When skip is true, this matrix check can no longer match, because the previous branch
        // has already taken that case.
        if (productDetails?.selectedSoldPlanCoverage?.skipClaimApproval == false ||
            (invoiceClaimArguments != null && invoiceClaimArguments.isDecisionMatrixEnabled)) {
            sendClaimToApproval(productDetails, invoiceClaimArguments, listener)
            return
        }

        host?.let {
            it.startActivity(SearchAreaActivity.createIntentForProduct(
                it, product, "repair", 4, false, false, invoiceClaimArguments, null, false))
        }
        host?.overridePendingTransition(R.anim.enter_from_right, R.anim.stay)
    }

    /**
     * The loading dialog is closed before routing, so it is gone whichever screen or sheet
     * follows.
     */
    override fun onCoverageChecked(coverage: SoldPlanCoverageDetails?, productDetails: ProductDetails?, isQuadaRoRequest: Boolean) {
        host?.dismissLoadingDialog()
        handleCoverageSelected(productDetails, isQuadaRoRequest, coverage)
    }

    override fun onInvoiceAttachmentsChecked(attachFiles: ArrayList<AttachFile>?, proceedToApproval: Boolean?,
                                             productDetails: ProductDetails?, invoiceArgs: InvoiceForClaimArguments?) {
        // A null list and an empty list are both treated as no attachments.
        if ((attachFiles?.size ?: 0) > 0) {
            handleApprovalChoice(proceedToApproval, productDetails, invoiceArgs)
        } else {
            handleInvoiceUploadChoice(proceedToApproval, productDetails, invoiceArgs)
        }
    }

    /**
     * With coverages present, they go on to selectCoverageOrShow together with the details. An
     * empty or null list shows a sheet with the eligibility description instead.
     */
    override fun onEligibilityChecked(eligibility: CheckEligibility?, productDetails: ProductDetails?) {
        val coverages = eligibility?.soldPlanCoverages
        if (coverages == null || coverages.isEmpty()) {
            ClaimHelper.showSingleActionBottomSheet(host,
                host?.getString(R.string.request_cant_raised_title),
                "", host?.getString(R.string.okay), eligibility?.description) {
                // The sheet's button retries only when normal repair options are shown; otherwise
                // it triggers nothing further.
                this@QuadaRoPresenter.retryIfOnline(this@QuadaRoPresenter)
            }
            return
        }

        selectCoverageOrShow(coverages, productDetails)
    }

    /**
     * Does nothing without a product or without a host. The decision and the pending action run
     * inside the host's network-dependent task, in that order.
     */
    fun startRaiseRequest(isQuadaRoRequest: Boolean) {
        if (product == null) return
        host?.runNetworkDependentTask(Runnable {
            this@QuadaRoPresenter.handleRequestAction(this@QuadaRoPresenter, isQuadaRoRequest)
            // The caller's follow-up (ImeiSerialFragment closes its screen) once the next step is open.
            pendingAction?.run()
        }, null)
    }

    /**
     * Unlike proceedAfterValidation, this passes a map that flags a claim request and carries the
     * product details and invoice arguments with the bill-document request.
     */
    private fun startClaimRequest(productDetails: ProductDetails?, invoiceClaimArguments: InvoiceForClaimArguments?) {
        val data = HashMap<String, Any?>()
        data["isClaimRequest"] = true
        data["ProductDetail"] = productDetails
        data["InvoiceClaimArguments"] = invoiceClaimArguments
        navigator.getBillDocuments(product, data)
    }

    /**
     * The invoice arguments are built without prefs and with isQuadaRoRequest false. The coverage
     * and details travel in a map to the decision-matrix lookup.
     */
    private fun raiseClaimWithCoverage(coverage: SoldPlanCoverageDetails?, productDetails: ProductDetails?) {
        val data = HashMap<String, Any?>()
        data["CoverageDetails"] = coverage
        data["ProductDetail"] = productDetails
        navigator.getDecisionMatrixValue(
            ClaimHelper.buildInvoiceArguments(null, productDetails, product, false, coverage),
            product, data)
    }

    private fun handleCoverageSelected(productDetails: ProductDetails?, isQuadaRoRequest: Boolean, plan: SoldPlanCoverageDetails?) {
        // Built before the claimability check from the host's alrelioPref; unused if that check
        // fails.
        val arguments = ClaimHelper.buildInvoiceArguments(host?.alrelioPref, productDetails, product, isQuadaRoRequest, plan)
        // This checks the coverage stored on productDetails, not the plan argument. Every failing
        // case shows the cooling-period message.
        if (!isCoverageClaimable(productDetails?.selectedSoldPlanCoverage)) {
            ClaimHelper.showSingleActionBottomSheet(host, host?.getString(R.string.coverage_status),
                "", host?.getString(R.string.okay), host?.getString(R.string.coverage_under_cooling_period), null)
            return
        }

        // The remaining checks run in order: claim form, then issue selection, then the invoice
        // requirement, then bill documents.
        if (productDetails?.selectedSoldPlanCoverage?.requiresClaimForm == true) {
            showInstructionsThen(productDetails,
                QuadaRoActivity.createIntent(host, product, productDetails, source, true, isQuadaRoRequest, plan))
            return
        }

        if (productDetails?.selectedSoldPlanCoverage?.requiresIssueSelection == true) {
            // This config flag decides whether the intro pages are skipped before the issue
            // screen.
            if (AppConfig.openIssuesDirectly) {
                host?.let {
                    it.startActivity(createIssueIntent(product, productDetails, arguments))
                }
                host?.overridePendingTransition(R.anim.enter_from_right, R.anim.stay)
                return
            }
            showInstructionsThen(productDetails, createIssueIntent(product, productDetails, arguments))
            return
        }

        // Null counts as "not required" for both flags. Only when both are not true does the flow
        // skip bill documents and go to approval routing.
        if (product?.isInvoiceRequiredForActivation != true && productDetails?.isRequiresInvoiceForClaim != true) {
            routeBySkipApproval(productDetails, arguments, this@QuadaRoPresenter)
            return
        }

        startClaimRequest(productDetails, arguments)
    }

    /**
     * Uses product!!. It is only reached through startRaiseRequest, which returns early on a null
     * product.
     */
    private fun requiresUniqueIdEntry(): Boolean {
        return isCurrentProduct(product!!.quanoLioID) &&
            TextUtils.isEmpty(product.productUniqueID)
    }

    /**
     * Called only after startDeviceVerification has found verificationStateMeta non-null, so the
     * meta call has an object.
     */
    private fun isWarrantyEditable(): Boolean {
        return product!!.isWarrantyCheckValid && product.verificationStateMeta.IsUniqueIdEditable()
    }

    private fun routeToDecisionMatrix(productDetails: ProductDetails?, product: QuanoLio?,
                                      invoiceArgs: InvoiceForClaimArguments?, listener: ClaimRequestListener) {
        navigator.raiseRequestUnderClaim(productDetails, product, invoiceArgs, listener)
    }

    private fun resumeCoverageRaise(presenter: QuadaRoPresenter, coverage: SoldPlanCoverageDetails?,
                                    productDetails: ProductDetails?) {
        presenter.raiseClaimWithCoverage(coverage, productDetails)
    }

    fun setPendingAction(action: Runnable) {
        pendingAction = action
    }

    /**
     * Without a productSubCategory it only logs. Otherwise proceedAfterValidation runs inside the
     * host's network-dependent task, and nothing runs if there is no host.
     */
    fun refreshClaimState() {
        if (product?.productSubCategory != null) {
            host?.runNetworkDependentTask(Runnable {
                this@QuadaRoPresenter.resumeClaimPath(this@QuadaRoPresenter)
            }, null)
        } else {
            Logger.log("Product sub category not found in config")
        }
    }

    private fun resumeClaimPath(presenter: QuadaRoPresenter) {
        presenter.proceedAfterValidation()
    }

    private fun retryIfOnline(presenter: QuadaRoPresenter) {
        if (AppConfigHelper.isShowNormalRepairOptions()) {
            presenter.refreshClaimState()
        }
    }

    // An active coverage outside its cooling period that allows raising a claim
    private fun isCoverageClaimable(plan: SoldPlanCoverageDetails?): Boolean {
        // The status must be exactly 1. A null status, a coverage in its cooling period, a null
        // canRaiseClaim or a false canRaiseClaim all fail.
        return plan?.status == 1 && plan != null && plan.isUnderCoolingPeriod() == false && plan.canRaiseClaim == true
    }

    /**
     * Exactly one coverage skips the selection screen and goes to selectCoverage. Two or more open
     * CoverageSelectionActivity. Null or empty shows a generic error toast.
     */
    fun selectCoverageOrShow(coverages: ArrayList<SoldPlanCoverageDetails>?, productDetails: ProductDetails?) {
        if (coverages == null || coverages.isEmpty()) {
            host?.let {
                it.alrelioToast(it.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true)
            }
            return
        }

        if (coverages.size == 1) {
            selectCoverage(coverages[0], productDetails)
            return
        }

        host?.let {
            it.startActivity(CoverageSelectionActivity.createIntent(it, product, source, coverages, productDetails))
        }
        host?.overridePendingTransition(R.anim.enter_from_right, R.anim.stay)
    }

    fun showInstructionsThen(productDetails: ProductDetails?, intent: Intent?) {
        // With no claimIntro there are no pages to show first: the next step opens directly.
        if (productDetails?.claimIntro == null || productDetails.claimIntro.isEmpty()) {
            // This direct path starts the intent with no transition animation. With a null intent
            // nothing opens.
            if (intent != null) host?.startActivity(intent)
            return
        }
        // Each intro becomes a page. Its @ADMIN_FEE token is replaced by planAmount, formatted
        // with the details' country and currency; text without the token stays unchanged.
        val instructions = ArrayList<Instruction>()
        for (intro in productDetails.claimIntro) {
            instructions.add(Instruction(intro.image,
                intro.text.replace("@ADMIN_FEE",
                    "" + CurrencyFormatHelper.formatCurrency(host, productDetails.countryID, productDetails.currencyCode, productDetails.planAmount))))
        }
        // Needs a non-null host. The next-step intent is handed to the instructions screen rather
        // than started here.
        host!!.startActivity(InstructionsActivity.createIntentWithNext(host, instructions, intent))
        host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay)
    }

    /**
     * Shared by the direct and intro-first issue paths in handleCoverageSelected, so both open the
     * same issue screen.
     */
    private fun createIssueIntent(product: QuanoLio?, productDetails: ProductDetails?,
                                  invoiceArgs: InvoiceForClaimArguments?): Intent {
        return IssuesActivity.newIntentWithInvoice(host, product, productDetails, invoiceArgs, 11, true)
    }

    /**
     * This is the single place where a claim goes to the navigator for approval, used by both
     * approval branches of routeClaimApproval.
     */
    fun sendClaimToApproval(productDetails: ProductDetails?, invoiceArgs: InvoiceForClaimArguments?,
                            listener: ClaimRequestListener) {
        navigator.raiseClaimRequest(productDetails, invoiceArgs, listener)
    }

    /**
     * Skip true first goes through the navigator's high-risk check. Everything else goes straight
     * to routeClaimApproval, where skip false sends the claim to approval.
     */
    fun routeBySkipApproval(productDetails: ProductDetails?, invoiceArgs: InvoiceForClaimArguments?,
                            listener: ClaimRequestListener) {
        if (productDetails?.selectedSoldPlanCoverage?.skipClaimApproval == true) {
            navigator.checkHighRisk(productDetails, invoiceArgs, listener)
        } else {
            routeClaimApproval(productDetails, invoiceArgs, listener)
        }
    }

    /**
     * There are three routes. A current product without a unique ID opens ID entry, with a code
     * that depends on isQuadaRoRequest. QuadaRo requests go to device verification. Other requests
     * check the ID and then the active plans.
     */
    private fun handleRequestAction(presenter: QuadaRoPresenter, isQuadaRoRequest: Boolean) {
        if (presenter.requiresUniqueIdEntry()) {
            openSerialImeiActivity(presenter.host, presenter.product, if (isQuadaRoRequest) 14 else 22, "", null)
        } else if (isQuadaRoRequest) {
            presenter.startDeviceVerification(true)
        } else {
            // Uses host!!, so this branch needs a host even though most other screens tolerate a
            // null one.
            if (presenter.product!!.isUniqueIDRequiredForRepair && !presenter.product!!.hasValidUniqueID()) {
                presenter.host!!.startActivity(SerialIMEIActivity.newIntentWithScreenTag(presenter.host, presenter.product, 29, 11))
                presenter.host!!.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay)
                return
            }
            // Any active plan opens plan selection. With none, the config flag chooses between a
            // no-plans notice, whose button does nothing, and re-running refreshClaimState.
            val productDetailsList = getActivePlanDetails(presenter.product)
            if ((productDetailsList?.size ?: 0) > 0) {
                presenter.openPlanSelection(productDetailsList, false)
            } else if (AppConfig.showNoPlansDialog) {
                ClaimHelper.showSingleActionBottomSheet(presenter.host, "", "",
                    presenter.host!!.getString(R.string.okay),
                    presenter.host!!.getString(R.string.no_plans_found_to_raise_req)) {}
            } else {
                presenter.refreshClaimState()
            }
        }
    }

    /**
     * Delegates the eligibility check to the navigator, whose view is this presenter.
     */
    fun submitClaimProduct(productDetails: ProductDetails?, product: QuanoLio?) {
        navigator.checkClaimEligibility(productDetails, product)
    }
}
