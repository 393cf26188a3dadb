package injection

import android.content.Context
import app.inject.BasePresenter
import repository.ServifyRepository
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceConfig

/** The two-device check's intro screen. */
interface TwoDeviceIntroView : BaseView {
    fun showTwoDeviceConfig(config: TwoDeviceConfig)
}

/**
 * The intro screen's presenter: it holds the SDK's session (BasePresenter); the config itself is
 * loaded by app.devicecheck.TwoDeviceConfigLoader.
 */
class IntroPresenter(
    repository: ServifyRepository,
    schedulers: SchedulerProvider,
    view: BaseView,
    pref: AlrelioPref,
    context: Context
) : BasePresenter(repository, schedulers, view, pref, context)
