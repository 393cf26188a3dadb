/*
 * Gives data-binding diagnosis activities their dependency wiring, fullscreen handling and their
 * handling of a missing SDK instance or an expired token. The activity component is built from the
 * diagnosisComponent of Alrelio.instance, and initialiseDaggerInjector then chains the view module
 * onto baseActivityComponent. Whether the screen is locked to portrait is decided from the
 * instance's flavourSpecificHandle, read again each time it is asked.
 */
package app.activity

import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import app.diagnosis.di.DaggerDependencyInjectorComponent
import alrelio.base.sdk.base.activity.BaseActivity
import alrelio.base.sdk.base.activity.BaseActivityModule
import alrelio.base.sdk.base.activity.BaseViewModule
import alrelio.base.sdk.data.models.FlavourSpecificHandle
import alrelio.base.sdk.util.hideSystemUI
import alrelio.base.sdk.util.isOnTablet
import alrelio.base.sdk.util.showSystemUI
import alrelio.consumer.diagnosissdk.DependencyInjectorComponent
import alrelio.consumer.diagnosissdk.base.BaseActivityComponentDiag
import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio
import kotlin.system.exitProcess

/**
 * Base activity for diagnosis screens that use data binding.
 * [T] is the binding class generated for the activity's layout.
 */
abstract class BindingDiagActivity<T : ViewDataBinding>() :
    BaseActivity<BaseActivityComponentDiag, DependencyInjectorComponent, T?>() {
    private var lastOrientation:Int = -1

    /**
     * Alrelio.instance is force-unwrapped, so building the component throws if the SDK instance is
     * not set.
     */
    override fun createBaseActivityComponent(baseActivityModule: BaseActivityModule): BaseActivityComponentDiag {
        // diagnosisComponent is force-unwrapped as well, so an instance that is set but has no
        // diagnosis component also throws here.
        return DaggerBaseActivityComponent.builder()
            .appComponent(Alrelio.instance!!.diagnosisComponent!!)
            .baseActivityModule(baseActivityModule)
            .build()
    }

    /**
     * With keepSystemUI false only the action bar is hidden: the system bars, the cutout mode and
     * the status bar icon style are left as they are.
     */
    fun enterFullscreen(keepSystemUI: Boolean = true, isLightStatusBars: Boolean = true) {
        if (keepSystemUI) {
            hideSystemUI(window, window.decorView)
            // The cutout mode is set only on API 28 and up: ALWAYS on API 30+, SHORT_EDGES on 28
            // and 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    else WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // isLightStatusBars true asks for dark status bar icons, suited to a light background
            // behind them.
            WindowCompat.getInsetsController(window, window.decorView)
                ?.isAppearanceLightStatusBars = isLightStatusBars
        }

        // Runs in both branches; a missing action bar is skipped by the safe call.
        supportActionBar?.hide()
    }

    /**
     * Only shows the system UI again; the action bar, cutout mode and icon style set by
     * enterFullscreen are not restored here.
     */
    fun exitFullscreen() {
        showSystemUI(window, window.decorView)
    }

    override fun initialiseDaggerInjector(module: BaseViewModule): DependencyInjectorComponent {
        return DaggerDependencyInjectorComponent
            .builder()
            .baseActivityComponent(baseActivityComponent)
            .module(module)
            .build()
    }

    /**
     * With no Alrelio instance, every activity in the task is finished and the process exits, so
     * nothing after this call runs.
     */
    override fun handleIfAlrelioIsNull() {
        if (Alrelio.instance == null) {
            finishAffinity()
            exitProcess(0)
        }
    }

    /**
     * The callback fires only when the activity is not finishing and both the instance and its
     * requestCode are non-null; otherwise the expiry is dropped silently.
     */
    override fun accessTokenExpired() {
        if (!isFinishing) Alrelio.instance?.requestCode?.let { requestCode ->
            Alrelio.instance?.onCompletionCallback?.onAccessTokenExpired(requestCode)
        }
    }

    /**
     * A null handle allows portrait; otherwise it is refused only when isMedion is true and the
     * device is a tablet, e.g. isMedion true on a phone still gives true.
     */
    private fun isPortraitAllowed(flavourSpecificHandle: FlavourSpecificHandle?): Boolean {
        return flavourSpecificHandle == null || (!(flavourSpecificHandle.isMedion && isOnTablet(this)))
    }

    override fun setPortraitOrientationOnly(): Boolean {
        return isPortraitAllowed(Alrelio.instance?.flavourSpecificHandle)
    }


}
