package alrelio.android.consumer.insurance.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One activation (or voucher) code as the activation calls send it: the code, the plan groups it
 * is for, and the plan ids stamped on it before a voucher is verified.
 */
class ActivationCode(
    @SerializedName("ActivationCode")
    var code: String?,
    @SerializedName("Groups")
    var groups: List<Int>?
) : Serializable {

    /** A code for one group (a plan without a group is tagged with group 0). */
    constructor(code: String?, group: Int) : this(code, listOf(group))

    @SerializedName("PlanArray")
    var planArray: List<Int>? = null
}
