/*
 * Builds the argument object for a claim invoice request and shows a one-button bottom sheet on an
 * activity's shared bottomSheet dialog. buildInvoiceArguments merges optional preferences,
 * product, plan details and coverage data, and puts zero or false in any field whose source is
 * null. showSingleActionBottomSheet fills the sheet's texts, and its button closes the sheet
 * before it runs the caller's callback.
 */
package app.claim

import app.common.applyDialogWindowLayout
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.map.BaseBindingActivity
import oneplus.consumer.android.R
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.data.models.ProductDetails
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments
import alrelio.base.sdk.data.AlrelioPref

object ClaimHelper {

    @JvmStatic
    fun buildInvoiceArguments(
        pref: AlrelioPref?,
        details: ProductDetails?,
        product: QuanoLio?,
        decisionMatrixKey: Boolean,
        planDetails: SoldPlanCoverageDetails?
    ): InvoiceForClaimArguments {
        val invoiceArgs = InvoiceForClaimArguments()
        val selectedSoldPlanCoverage = details?.selectedSoldPlanCoverage
        // The consumer ID comes from pref when pref gives one, else from the product, else 0.
        invoiceArgs.consumerID = pref?.consumerID ?: (product?.consumerID ?: 0)
        invoiceArgs.quanoLioID = product?.quanoLioID ?: 0
        invoiceArgs.serviceTypeID = 10
        invoiceArgs.soldPlanID = details?.soldPlanID ?: 0
        invoiceArgs.planID = details?.planID ?: 0
        // Approval is required unless skipClaimApproval is exactly true, so a missing coverage or
        // a null flag also gives true.
        invoiceArgs.claimApprovalRequired = selectedSoldPlanCoverage?.skipClaimApproval != true
        invoiceArgs.planCoverageID = selectedSoldPlanCoverage?.planCoverageID ?: 0
        invoiceArgs.soldPlanCoverageID = selectedSoldPlanCoverage?.soldPlanCoverageID ?: 0
        invoiceArgs.requiresClaimForm = selectedSoldPlanCoverage?.requiresClaimForm ?: false
        invoiceArgs.requiresIssueSelection =
                selectedSoldPlanCoverage?.requiresIssueSelection ?: false
        invoiceArgs.decisionMatrixEnabled = decisionMatrixKey
        // Without plan or claim details the sum insured is 0.0.
        invoiceArgs.sumInsured = planDetails?.soldPlanclaimDetails?.sumInsured ?: 0.0
        return invoiceArgs
    }

    @JvmStatic
    @SuppressLint("InflateParams")
    fun showSingleActionBottomSheet(
        activity: BaseBindingActivity<*>?,
        title: String?,
        subTitle: String?,
        buttonText: String?,
        description: String?,
        runnable: Runnable?
    ) {
        // No sheet is shown for a null or finishing activity.
        if (activity == null || activity.isFinishing) return
        val inflater = LayoutInflater.from(activity)
        // The layout is inflated with no parent because it becomes the dialog's content view.
        val root = inflater.inflate(R.layout.bottomsheet_single_action, null, false)
        val tvBottomSheetTitle = root.findViewById<TextView>(R.id.tvBottomSheetTitle)
        val tvBottomSheetSubTitle = root.findViewById<TextView>(R.id.tvBottomSheetSubTitle)
        val tvBottomSheetDescription = root.findViewById<TextView>(R.id.tvBottomSheetDescription)
        val btnDone = root.findViewById<Button>(R.id.btnDone)
        btnDone.text = buttonText ?: ""
        tvBottomSheetTitle.text = title ?: ""
        tvBottomSheetSubTitle.text = subTitle ?: ""
        tvBottomSheetDescription.text = description ?: ""
        // A text view is hidden only when an empty (non-null) string is passed
        tvBottomSheetTitle.visibility = if (title != null && title.isEmpty()) View.GONE
        else View.VISIBLE
        tvBottomSheetSubTitle.visibility = if (subTitle != null && subTitle.isEmpty()) View.GONE
        else View.VISIBLE
        tvBottomSheetDescription.visibility =
            if (description != null && description.isEmpty()) View.GONE
            else View.VISIBLE
        btnDone.setOnClickListener { view -> dismissAndRun(activity, runnable, view) }
        // If the activity's bottomSheet is null, the safe calls skip setting the content and
        // showing the sheet, so nothing appears.
        activity.bottomSheet?.setContentView(root)
        applyDialogWindowLayout(activity, activity.bottomSheet?.window)
        activity.bottomSheet?.show()
    }

    private fun dismissAndRun(
        activity: BaseBindingActivity<*>,
        runnable: Runnable?,
        v: View
    ) {
        // The sheet is dismissed first, so the callback runs after it has begun to close.
        activity.bottomSheet?.dismiss()
        runnable?.run()
    }
}
