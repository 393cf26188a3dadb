package alrelio.consumer.mirrortestsdk.alrelio

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import analytics.AnalyticsHelper
import alrelio.base.sdk.base.OnCompletionCallback
import alrelio.base.sdk.data.AlrelioPref
import alrelio.consumer.mirrortestsdk.android.AlrelioAppComponent
import alrelio.consumer.mirrortestsdk.velsaren.intro.CrackScreenIntroActivity
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceIntroActivity

/**
 * The mirror-test SDK's entry point. The host builds it once (AlrelioApp.buildMirrorTestAlrelio) and
 * starts the crack test or the two-device test through it; the screens report back through the
 * callback and request code kept here.
 */
class Alrelio internal constructor(
    val application: Application,
    val restClientAppName: String,
    val isProduction: Boolean
) {
    /** Set by ServifyMembersInjector from the component. */
    var alrelioPref: AlrelioPref? = null
    var component: AlrelioAppComponent? = null
    var analyticsHelper: AnalyticsHelper? = null
    var onCompletionCallback: OnCompletionCallback? = null
    var requestCode: Int = 0

    /** Crack (mirror) test: the intro screen loads the config, then runs the capture. */
    fun startAlrelioTestAssistant(
        activity: Activity,
        parameters: VelsaRenParameters?,
        callback: OnCompletionCallback?,
        requestCode: Int
    ) {
        onCompletionCallback = callback
        this.requestCode = requestCode
        activity.startActivity(CrackScreenIntroActivity.createIntent(activity, parameters))
    }

    /** Two-device screen check. */
    fun startAlrelioTwoDeviceDiagnosis(
        activity: Activity,
        parameters: VelsaRenParameters?,
        callback: OnCompletionCallback?,
        requestCode: Int
    ) {
        onCompletionCallback = callback
        this.requestCode = requestCode
        activity.startActivity(TwoDeviceIntroActivity.createIntent(activity, parameters))
    }

    /** Picks the host's own id out of those read from the label; "" when none matches. */
    fun interface ImeiChecker {
        fun extractImei(ids: ArrayList<String>): String
    }

    fun interface BitmapCompressor {
        fun compressBitmap(bitmap: Bitmap): Bitmap?
    }

    companion object {
        @JvmStatic
        var instance: Alrelio? = null

        @JvmStatic
        var imeiChecker: ImeiChecker? = null

        @JvmStatic
        var bitmapCompressor: BitmapCompressor? = null

        @JvmStatic
        fun init(application: Application, restClientAppName: String, isProduction: Boolean): AlrelioBuilder =
            AlrelioBuilder(application, restClientAppName, isProduction)
    }
}
