/*
 * A function object that reads a PlanGroup's nullable group value.
 */
package app.common

private object PlanGroupIdSelector : (alrelio.android.consumer.insurance.models.PlanGroup) -> Int? {
  override fun invoke(planGroup: alrelio.android.consumer.insurance.models.PlanGroup): Int? {
    return planGroup.group
  }
}
