/*
 * Reads legal-configuration entries cached in ConfigStore under "LegalConfigs" and turns them into
 * terms text and consent request payloads. Lookups pick either the consumer-app terms entry or an
 * agreement entry that depends on the country. The text builders replace the @tnc@, @privacy@ and
 * @data@ placeholders with localized strings, and the has* checks report which placeholders and
 * which OTP flag the consumer-app entry carries. The two request builders produce the same payload
 * shape, one with camel-case keys and one with capitalized keys.
 */
package app.common

import android.content.Context
import android.text.TextUtils
import oneplus.consumer.android.R
import storage.ConfigStore
import alrelio.android.consumer.data.models.Attributes
import alrelio.android.consumer.data.models.LegalConfigWrapper

object LegalConsentHelper {
  private fun getLegalConfigs(): ArrayList<LegalConfigWrapper> {
    // A missing key yields an empty list, so every lookup below returns null instead of failing.
    return ConfigStore.get<ArrayList<LegalConfigWrapper>>("LegalConfigs", ArrayList<LegalConfigWrapper>())
  }

  fun findConsumerAppTnc(): LegalConfigWrapper? {
    // The first entry whose code exactly matches either code wins; this comparison is
    // case-sensitive, unlike the one in findTncAgreement.
    return getLegalConfigs().firstOrNull {
      arrayOf("TNC_AGREEMENT_CONSUMER_APP_OTP", "TNC_AGREEMENT").contains(
          it.legalConfig?.legalConfigCode)
    }
  }

  fun findTncAgreement(): LegalConfigWrapper? {
    // Country 105 uses the TNC_GST_CREDIT_NA entry and every other country uses TNC_AGREE; both
    // codes are compared ignoring case.
    return if (AppConfigHelper.getCountryId() == 105) {
      getLegalConfigs().firstOrNull {
        it.legalConfig?.legalConfigCode.equals("TNC_GST_CREDIT_NA", true)
      }
    } else {
      getLegalConfigs().firstOrNull {
        it.legalConfig?.legalConfigCode.equals("TNC_AGREE", true)
      }
    }
  }

  private fun getLoginTermsText(): String? {
    return findConsumerAppTnc()?.legalConfig?.text
  }

  fun buildTermsText(context: Context): String? {
    // Returns null when the entry or its text is missing. Every occurrence of each placeholder is
    // replaced, so text without placeholders comes back unchanged.
    val base = getLoginTermsText() ?: return null
    return base
        .replace("@tnc@", context.getString(R.string.login_terms))
        ?.replace("@privacy@", context.getString(R.string.privacy_policy))
        ?.replace("@data@", context.getString(R.string.consent_terms))
  }

  fun buildLoginTermsLine(context: Context): String? {
    // Only @tnc@ is replaced in this line.
    val base = findTncAgreement()?.legalConfig?.text ?: return null
    return base.replace(
        "@tnc@", context.getString(R.string.login_terms))
  }

  fun hasTermsText() = getLoginTermsText()?.isNotEmpty() == true

  fun requiresOtp() = findConsumerAppTnc()?.legalConfig?.isRequiresOTP == true

  fun hasTncLink() = findConsumerAppTnc()?.legalConfig?.text?.contains("@tnc@") == true

  fun hasPrivacyLink() = findConsumerAppTnc()?.legalConfig?.text?.contains("@privacy@") == true

  fun hasDataLink() = findConsumerAppTnc()?.legalConfig?.text?.contains("@data@") == true

  fun buildConsentRequest(
      value: String?,
      isEmail: Boolean,
      consentText: String?,
      attributes: ArrayList<Attributes>?,
      vararg consents: LegalConfigWrapper
  ): HashMap<String, Any?> {
    // An empty consents vararg gives a map holding an empty "consentArray" list.
    val consentArray = ArrayList<Any>()
    for (consent in consents) {
      val consentMap = HashMap<String, Any?>()
      consentMap["applicationLegalConfigID"] = consent.appLegalConfigID
      consentMap["consentText"] = consentText
      // The value is appended to the caller's attributes list in place, once per consent, so each
      // later consent's map also holds the copies added earlier. Email values go only into
      // attributes, while mobile numbers also go into mobileNo.
      if (!TextUtils.isEmpty(value)) {
        if (isEmail) {
          attributes?.add(Attributes("emailID", value))
        } else {
          consentMap["mobileNo"] = value
          attributes?.add(Attributes("mobileNo", value))
        }
      }
      // A new list of maps is built for each consent, so later additions to attributes do not
      // change maps that were already built.
      val attributeList = ArrayList<Any>()
      if (attributes != null) {
        for (attribute in attributes) {
          attributeList.add(
              hashMapOf<String, Any?>("attributeType" to attribute.attributeType, "attributeValue" to attribute.attributeValue))
        }
      }
      consentMap["attributes"] = attributeList
      consentArray.add(consentMap)
    }
    return hashMapOf<String, Any?>("consentArray" to consentArray)
  }

  fun buildConsentRequestUpper(
      value: String?,
      isEmail: Boolean,
      consentText: String?,
      attributes: ArrayList<Attributes>?,
      vararg consents: LegalConfigWrapper
  ): HashMap<String, Any?> {
    val consentArray = ArrayList<Any>()
    for (consent in consents) {
      val consentMap = HashMap<String, Any?>()
      // Builds the same payload as buildConsentRequest, but every key starts with a capital
      // letter, such as ApplicationLegalConfigID and AttributeType.
      consentMap["ApplicationLegalConfigID"] = consent.appLegalConfigID
      consentMap["ConsentText"] = consentText
      if (!TextUtils.isEmpty(value)) {
        if (isEmail) {
          attributes?.add(Attributes("EmailID", value))
        } else {
          consentMap["MobileNo"] = value
          attributes?.add(Attributes("MobileNo", value))
        }
      }
      val attributeList = ArrayList<Any>()
      if (attributes != null) {
        for (attribute in attributes) {
          attributeList.add(
              hashMapOf<String, Any?>("AttributeType" to attribute.attributeType, "AttributeValue" to attribute.attributeValue))
        }
      }
      consentMap["Attributes"] = attributeList
      consentArray.add(consentMap)
    }
    return hashMapOf<String, Any?>("ConsentArray" to consentArray)
  }
}
