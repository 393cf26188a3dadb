package app.claim

import java.util.ArrayList
import alrelio.android.consumer.data.models.AttachFile
import alrelio.android.consumer.data.models.CheckEligibility
import alrelio.android.consumer.data.models.ProductDetails
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments

/**
 * Callbacks for QuadaRoPresenter, which passes itself to ClaimPresenter as this view. Nullable
 * arguments are handled by each implementation; none of these methods is required to reject null.
 */
interface ClaimFlowView {
    fun onEligibilityChecked(eligibility: CheckEligibility?, productDetails: ProductDetails?)
    fun onCoverageChecked(coverage: SoldPlanCoverageDetails?, productDetails: ProductDetails?, isQuadaRoRequest: Boolean)
    fun onInvoiceAttachmentsChecked(attachFiles: ArrayList<AttachFile>?, proceedToApproval: Boolean?,
                                    productDetails: ProductDetails?, invoiceArgs: InvoiceForClaimArguments?)
    /**
     * Also called directly by the presenter from routeBySkipApproval and handleApprovalChoice, not
     * only by ClaimPresenter.
     */
    fun routeClaimApproval(productDetails: ProductDetails?, invoiceArgs: InvoiceForClaimArguments?,
                           listener: ClaimRequestListener)
}
