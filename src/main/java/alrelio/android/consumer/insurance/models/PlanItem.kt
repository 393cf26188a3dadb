package alrelio.android.consumer.insurance.models

/** A plan as a selectable row: its id and whether it is selected. */
interface PlanItem {
    fun getID(): Int

    fun getSelectionStatus(): Int

    fun setSelectionStatus(value: Int)
}
