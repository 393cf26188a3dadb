package alrelio.android.consumer.insurance.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One step of a plan's activation instructions (ActivationIntroActivity). */
class ActivationStep(
    @SerializedName("StepTitle")
    var stepTitle: String? = null,
    @SerializedName("StepDescription")
    var stepDescription: String? = null
) : Serializable
