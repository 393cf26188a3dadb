package alrelio.base.sdk.util

import alrelio.base.sdk.data.AlrelioPref

/** A pincode of six digits, as the app's home country writes it. */
private const val DEFAULT_PINCODE_PATTERN = "\\b\\d{6}\\b"

/**
 * The pattern of a pincode (postal code) within an address for the current country: the one the
 * country's configuration stored, else six digits.
 */
fun getCurrentCountryPincodePattern(alrelioPref: AlrelioPref?): String {
    val stored = alrelioPref?.getString("pincodeSubstringRegex")
    return if (stored.isNullOrEmpty()) DEFAULT_PINCODE_PATTERN else stored
}
