/*
 * Maps language names to codes and back, builds a Context whose resources use a chosen language,
 * and reports which languages the app offers according to the AppConfig flags.
 */
package app.common

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import config.AppConfig

object LanguageUtils {
    /**
     * Starts with English only and is replaced by the two-language list once getLanguages sees
     * either flag on; it is never set back.
     */
    private var languages: List<String> = listOf("English")

    @JvmStatic
    fun getLanguages(): List<String> {
        if (AppConfig.isSpanishEnabled || AppConfig.isMultiLanguageEnabled) {
            languages = listOf("English", "Español")
        }
        return languages
    }

    @JvmStatic
    private fun createLocalizedContext(context: Context, language: String): Context {
        val locale = Locale(language)
        // This changes the process-wide default locale as well, not just the returned context.
        Locale.setDefault(locale)

        val config = context.resources.configuration
        config.setLocale(locale)

        return context.createConfigurationContext(config)
    }

    @JvmStatic
    fun getLanguageCode(language: String): String {
        return when (language) {
            "English" -> "en"
            "French" -> "fr"
            "Español" -> "es"
            else -> "en"
        }
    }

    @JvmStatic
    fun getLanguageName(languageCode: String): String {
        // Knows more codes than getLanguageCode knows names, so "de" gives German but
        // getLanguageCode("German") falls back to "en".
        return when (languageCode) {
            "en" -> "English"
            "fr" -> "French"
            "es" -> "Español"
            "pt" -> "Portugese"
            "de" -> "German"
            "da" -> "Danish"
            "nl" -> "Dutch"
            else -> "English"
        }
    }

    @JvmStatic
    fun isMultiLanguage(): Boolean {
        return (AppConfig.isMultiLanguageEnabled || AppConfig.isSpanishEnabled) && getLanguages().count() > 1
    }

    @JvmStatic
    fun withLanguage(mContext: Context, languageCode: String): Context {
        return createLocalizedContext(mContext, languageCode)
    }
}
