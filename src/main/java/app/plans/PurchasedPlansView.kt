/*
 * Declares the screen callbacks the presenter uses, on top of BaseView, for device lists, filtered
 * enrollment plans and the delete-account outcome.
 */
package app.plans

import java.util.ArrayList
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.data.models.EnrollmentPlanDetail
import alrelio.base.sdk.base.contract.BaseView

interface PurchasedPlansView : BaseView {

    fun showPurchasedProducts(products: ArrayList<QuanoLio>?)
    fun showEnrollmentPlans(plans: ArrayList<EnrollmentPlanDetail>?)
    fun showDeleteAccountResult(success: Boolean)
}
