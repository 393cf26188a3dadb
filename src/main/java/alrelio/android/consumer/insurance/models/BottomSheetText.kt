package alrelio.android.consumer.insurance.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The texts of the plan bottom sheet on Home for plans in one status. */
class BottomSheetText(
    @SerializedName("Status")
    var status: Int = 0,
    @SerializedName("Header")
    var header: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("Button")
    var button: String? = null
) : Serializable
