package app.devicecheck

import android.content.Context
import repository.ServifyRepository
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref

/**
 * The presenter SettingsPresenterFactory builds: it holds the mirror-test SDK's session through
 * BaseCrackPresenter; the arguments come in the factory's order.
 */
class SettingsPresenter(
        repository: ServifyRepository?,
        schedulerProvider: SchedulerProvider,
        view: BaseView?,
        pref: AlrelioPref?,
        context: Context?
) : BaseCrackPresenter(repository, schedulerProvider, view, pref, context)
