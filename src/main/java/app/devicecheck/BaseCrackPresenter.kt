/*
 * Lets crack-check presenters take nullable dependencies while BasePresenter needs non-null ones;
 * every argument but the scheduler provider is force-unwrapped, so a null one throws during
 * construction.
 */
package app.devicecheck

import android.content.Context
import app.inject.BasePresenter
import repository.ServifyRepository
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref

abstract class BaseCrackPresenter constructor(
        alrelioRepository: ServifyRepository?,
        schedulerProvider: SchedulerProvider,
        view: BaseView?,
        pref: AlrelioPref?,
        context: Context?
) : BasePresenter(
        alrelioRepository!!,
        schedulerProvider,
        view!!,
        pref!!,
        context!!
)
