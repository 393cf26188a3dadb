package alrelio.consumer.diagnosissdk.diagnosis.constants

import android.Manifest

/**
 * The feature names the SDK runs. A host's list (e.g. a QR code's tests) uses the same names;
 * "Touch" and "MirrorTest" are screen tests: the full list holds Touch, and a host adds MirrorTest.
 */
const val FEATURE_PHONE_INFO = "PhoneInfo"
const val FEATURE_BATTERY = "Battery"
const val FEATURE_BLUETOOTH = "Bluetooth"
const val FEATURE_WIFI = "WiFi"
const val FEATURE_EXTERNAL_STORAGE = "ExternalStorage"
const val FEATURE_CHARGING = "Charging"
const val FEATURE_HEADSET = "Headset"
const val FEATURE_SPEAKER = "Speaker"
const val FEATURE_SPEECH = "Microphone"
const val FEATURE_FLASHLIGHT = "Flashlight"
const val FEATURE_FINGERPRINT = "Fingerprint"
const val FEATURE_TOUCH = "Touch"
const val FEATURE_MIRROR_TEST = "MirrorTest"

/** Feature ids, as the tests report them. */
val FEATURE_IDS: Map<String, Int> = linkedMapOf(
    FEATURE_PHONE_INFO to 2,
    FEATURE_BATTERY to 3,
    FEATURE_BLUETOOTH to 4,
    FEATURE_EXTERNAL_STORAGE to 8,
    FEATURE_WIFI to 10,
    FEATURE_CHARGING to 14,
    FEATURE_SPEAKER to 16,
    FEATURE_FINGERPRINT to 27,
    FEATURE_FLASHLIGHT to 33,
    FEATURE_HEADSET to 35,
    FEATURE_SPEECH to 36,
    FEATURE_TOUCH to 40,
    FEATURE_MIRROR_TEST to 41
)

/** Groups the user can pick; getFeaturesFromGroup expands them. */
val DIAGNOSIS_GROUPS: Map<String, List<String>> = linkedMapOf(
    "Device" to listOf(FEATURE_PHONE_INFO, FEATURE_BATTERY, FEATURE_EXTERNAL_STORAGE),
    "Connectivity" to listOf(FEATURE_BLUETOOTH, FEATURE_WIFI),
    "Hardware" to listOf(FEATURE_CHARGING, FEATURE_HEADSET, FEATURE_FLASHLIGHT, FEATURE_FINGERPRINT),
    "Audio" to listOf(FEATURE_SPEAKER, FEATURE_SPEECH)
)

/** Every feature the SDK runs: the groups' and the touch screen's, which is in no group. */
val FULL_DIAGNOSIS_LIST: List<String> = DIAGNOSIS_GROUPS.values.flatten() + FEATURE_TOUCH

/** What a run without the user (boot, push) can check: no prompts, no permissions asked. */
val SILENT_DIAGNOSIS: List<String> = listOf(
    FEATURE_PHONE_INFO, FEATURE_BATTERY, FEATURE_BLUETOOTH, FEATURE_WIFI, FEATURE_EXTERNAL_STORAGE
)

@JvmField
val MICROPHONE_PERMISSION: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

/** Set in the extras handed back when the user left the result screen with back. */
const val IS_BACK_BUTTON_PRESSED = "isBackButtonPressed"
