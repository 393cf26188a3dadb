package app.diagnosis.support

import alrelio.base.sdk.data.AlrelioPref
import java.util.concurrent.TimeUnit

/**
 * The result screen asks for a rating at most once a month: DiagnosisResultActivity stores the
 * time of the last ask under "LoggedRatingTime".
 */
object DiagnosisRatingUtils {
    private val RATING_INTERVAL_MS = TimeUnit.DAYS.toMillis(30)

    @JvmStatic
    fun isRatingRecentlyLogged(pref: AlrelioPref?): Boolean {
        val logged = pref?.getLong("LoggedRatingTime", 0L) ?: 0L
        return logged > 0 && System.currentTimeMillis() - logged < RATING_INTERVAL_MS
    }
}
