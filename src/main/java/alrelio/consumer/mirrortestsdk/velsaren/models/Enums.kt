package alrelio.consumer.mirrortestsdk.velsaren.models

/** What the two-device check shows at its end. */
enum class TDDResultFlow { SHOW_RESULT, SHOW_GRADIENT_RESULT, NO_RESULT }

/** The host flow a two-device check runs in; plan activation records the result on the sold plan. */
enum class AddDeviceDiagnosisFlow { ADD_DEVICE, PLAN_ACTIVATION }

/** The device's shape, as the config endpoints filter by it. */
enum class DeviceFormFactor(val type: String) {
    REGULAR("regular"), FOLDABLE("foldable"), TABLET("tablet");

    companion object {
        @JvmStatic
        fun fromType(type: String?): DeviceFormFactor? = values().firstOrNull { it.type.equals(type, ignoreCase = true) }
    }
}

data class DeviceFormFactorCharacteristics(var formFactor: String? = null, var productId: String? = null)

/** The form factor the backend knows for the product; null when it named none or an unknown one. */
fun DeviceFormFactorCharacteristics?.getFormFactor(): DeviceFormFactor? = DeviceFormFactor.fromType(this?.formFactor)
