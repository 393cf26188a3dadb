/*
 * View contract for receiving eligible plan groups and a server message, either of which may be
 * null.
 */
package app.insurance.plans

import java.util.ArrayList
import alrelio.android.consumer.insurance.models.PlanGroup
import alrelio.base.sdk.base.contract.BaseView

interface EligiblePlansView : BaseView {

    fun showEligiblePlans(
        insurancePlanPojo: ArrayList<PlanGroup>?,
        msgApi: String?
    )
}
