/*
 * Formats money amounts for a country and a currency. A currency code and a Locale are resolved
 * from the argument, from ConfigStore and from the current country, and a DecimalFormat currency
 * instance is tried first. When that cannot be used, formatWithPattern builds "symbol amount" text
 * from per-country tables. resolveCurrencyCode feeds resolveLocale, which falls back to
 * getLocaleForCountry, and formatWithPattern combines getCurrencyPattern, getCurrencySymbol2 and
 * getDecimalPattern. getLocalCurrencySymbol runs the same resolution to get a symbol without an
 * amount.
 */
package app.common

import android.content.Context
import oneplus.consumer.android.R
import config.AppConfig
import storage.ConfigStore
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatHelper {

  @JvmStatic
  fun resolveCurrencyCode(currencyCode: String?): String {
    // Only a three-letter code is taken as given, such as "INR". A null, "" or "IN" falls back to
    // the stored code, then to the current country's code, and then to "", which callers treat as
    // having no currency.
    return if (currencyCode?.length == 3) {
      currencyCode
    } else {
      ConfigStore.get<String>("hawk_currency_code")
          ?: AppConfigHelper.getCurrentCountry()?.currencyCode
          ?: ""
    }
  }

  @JvmStatic
  fun getLocaleForCountry(countryId: Int) = when (countryId) {
    105 // INDIA
    -> java.util.Locale("en", "in")
    2 // UAE
    -> java.util.Locale.getDefault()
    20 -> java.util.Locale.GERMANY
    57 -> java.util.Locale.GERMANY
    233 // US
     -> java.util.Locale.US
    38 // Canada
     -> java.util.Locale.CANADA
    225 -> java.util.Locale("tr", "TR")
    else -> if (AppConfig.MEDION) java.util.Locale.GERMANY
    else java.util.Locale("en", "in")
  }

  @JvmStatic
  fun resolveLocale(context: Context?, currencyCode: String?, countryId: Int): Locale {
    // Only an empty code is resolved again from stored settings; a null code passes through
    // unchanged.
    val currencyCodeString = if (currencyCode?.isEmpty() == true) {
      resolveCurrencyCode("")
    } else {
      currencyCode
    }
    var countryCode: String? = ConfigStore.get<String>("hawk_country_code")
    // When no country code is stored, the current country's code is used only if that country's ID
    // equals countryId, so another country's code never narrows the match.
    if (countryCode?.isEmpty() == true) {
      val currentCountry = AppConfigHelper.getCurrentCountry()
      countryCode = if (currentCountry != null && currentCountry.countryID == countryId) {
        currentCountry.countryCode
      } else {
        ""
      }
    }
    val availableLocales = java.text.NumberFormat.getAvailableLocales()
    // A locale qualifies only if its currency formatter uses the same currency code, compared
    // ignoring case, its language equals the app_language string and its country equals
    // countryCode. The first such locale in platform order wins.
    val locale = availableLocales.firstOrNull { locale ->
      val currencyMatch = currencyCodeString != null &&
          currencyCodeString.equals(
              NumberFormat.getCurrencyInstance(locale).currency?.currencyCode ?: "", true)
      // Language and country are only compared once the currency matches
      currencyMatch &&
          locale.language.equals(context?.getString(R.string.app_language), true) &&
          locale.country == countryCode
    }
    return locale ?: getLocaleForCountry(countryId)
  }

  @JvmStatic
  fun formatCurrency(context: Context?, countryId: Int, currencyCode: String?, amount: Any?): String {
    // Zero means no country was given, so the app's configured country ID is used.
    val countryID = if (countryId != 0) countryId else AppConfigHelper.getCountryId()
    val currencyCodeString = resolveCurrencyCode(currencyCode)
    val locale = resolveLocale(context, currencyCode, countryID)
    // With no currency code, the amount is returned as plain text: 12.5 gives "12.5" and null
    // gives "null".
    return if (currencyCodeString.isNotEmpty()) {
      val currency = Currency.getInstance(currencyCodeString)
      if (currency != null) {
        // Only a DecimalFormat lets the currency be overridden here, so any other formatter type
        // goes to the pattern path.
        if (NumberFormat.getCurrencyInstance(locale) is DecimalFormat) {
          val format = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
          format.currency = currency
          try {
            val amountToPrice = if (amount is String) {
              amount.toDouble()
            } else {
              amount
            }
            format.format(amountToPrice)
          } catch(e: IllegalArgumentException) {
            formatWithPattern(countryID, locale, amount)
          }
        } else {
          formatWithPattern(countryID, locale, amount)
        }
      } else {
        formatWithPattern(countryID, locale, amount)
      }
    } else {
      "$amount"
    }
  }

  @JvmStatic
  fun getDecimalPattern(countryId: Int) = when (countryId) {
    2 // UAE
    -> "#########.##"
    57 -> ""
    105 // INDIA
    -> "##,##,##,###.##"
    38 // Canada
    -> "#########,###"
    233 // US
    -> "##,##,##,###.##"
    225 -> ""
    else -> if (AppConfig.MEDION) ""
    else "##,##,##,###.##"
  }

  @JvmStatic
  fun getCurrencySymbol2(countryId: Int, newCurrencyLocale: Locale): String {
    // The symbol is that of the locale country's currency, read from that locale's own formatter
    // so the localized form is used. The per-country table is used only when no currency is found.
    val currency = java.util.Currency.getInstance(newCurrencyLocale)
    return if (currency != null) {
      if (NumberFormat.getCurrencyInstance(newCurrencyLocale) is DecimalFormat) {
        val format = NumberFormat.getCurrencyInstance(newCurrencyLocale) as DecimalFormat
        format.currency = currency
        format.decimalFormatSymbols.currencySymbol
      } else {
        currency.symbol
      }
    } else {
      getDefaultSymbol(countryId)
    }
  }

  @JvmStatic
  fun getCurrencyPattern(countryId: Int) = if (countryId == 38) {
    "%s%s"
  } else {
    "%s %s"
  }

  @JvmStatic
  fun getDefaultSymbol(countryId: Int) = when (countryId) {
    2 // UAE
    -> "&#x62f;&#x2e;&#x625"
    20 // GERMANY
    -> "\u20AC"
    57 -> "\u20AC"
    105 // INDIA
    -> "\u20B9"
    233 // US
    -> "$"
    38 // Canada
    -> "$"
    225 -> "\u20A4"
    else -> if (AppConfig.MEDION) "\u20AC"
    else "\u20B9"
  }

  @JvmStatic
  fun formatWithPattern(countryId: Int, locale: Locale, amount: Any?): String {
    // If the number cannot be formatted, the raw amount text is placed after the symbol instead.
    return String.format(
        getCurrencyPattern(countryId),
        getCurrencySymbol2(countryId, locale),
        try {
          if(amount is String) {
              DecimalFormat(getDecimalPattern(countryId)).format(amount.toDouble())
          } else {
            DecimalFormat(getDecimalPattern(countryId)).format(amount)
          }
        } catch(e: IllegalArgumentException) {
          "$amount"
        })
  }

  @JvmStatic
  fun getLocalCurrencySymbol(context: Context?, countryId: Int): String {
    // Passing "" makes the code come from stored settings rather than from a caller's code.
    val currencyCodeString = resolveCurrencyCode("")
    val locale = resolveLocale(context, currencyCodeString, countryId)

    return getCurrencySymbol2(countryId, locale)
  }
}
