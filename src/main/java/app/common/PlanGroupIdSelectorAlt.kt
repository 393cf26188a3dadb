/*
 * The same group selector, written with an imported PlanGroup type.
 */
package app.common

import alrelio.android.consumer.insurance.models.PlanGroup

private object PlanGroupIdSelectorAlt : (PlanGroup) -> Int? {
  override fun invoke(planGroup: PlanGroup): Int? {
    return planGroup.group
  }
}
