package alrelio.android.consumer.insurance.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The activation instructions a plan carries in its PlanConfig: title, steps and footer. */
class ActivationInfo(
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("ActivationSteps")
    var activationSteps: ArrayList<ActivationStep>? = null,
    @SerializedName("Footer")
    var footer: String? = null
) : Serializable
