package alrelio.consumer.mirrortestsdk.android

import androidx.databinding.ViewDataBinding
import app.inject.DaggerBaseActivityComponent
import app.inject.DaggerDependencyInjectorComponent
import alrelio.base.sdk.base.activity.BaseActivity
import alrelio.base.sdk.base.activity.BaseActivityModule
import alrelio.base.sdk.base.activity.BaseViewModule
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio
import kotlin.system.exitProcess

/**
 * Base of the mirror-test SDK's screens with data binding: their components come from the SDK's
 * Alrelio (as BindingDiagActivity does for the diagnosis SDK).
 */
abstract class BaseBindingActivity<T : ViewDataBinding> :
    BaseActivity<BaseActivityComponent, DependencyInjectorComponent, T>() {

    /** Alrelio.instance is force-unwrapped: a screen opened without the SDK built cannot run. */
    override fun createBaseActivityComponent(baseActivityModule: BaseActivityModule): BaseActivityComponent {
        return DaggerBaseActivityComponent.builder()
            .alrelioAppComponent(Alrelio.instance!!.component)
            .baseActivityModule(baseActivityModule)
            .build()
    }

    override fun initialiseDaggerInjector(module: BaseViewModule): DependencyInjectorComponent {
        return DaggerDependencyInjectorComponent.builder()
            .baseActivityComponent(baseActivityComponent)
            .baseViewModule(module)
            .build()
    }

    /** Without the SDK every screen of the task is closed and the process ends. */
    override fun handleIfAlrelioIsNull() {
        if (Alrelio.instance == null) {
            finishAffinity()
            exitProcess(0)
        }
    }

    override fun accessTokenExpired() {
        if (!isFinishing) Alrelio.instance?.let { it.onCompletionCallback?.onAccessTokenExpired(it.requestCode) }
    }

    override fun setPortraitOrientationOnly(): Boolean = true
}
