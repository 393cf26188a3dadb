/*
 * Abstract base presenter for the VelsaRen screens that forwards its arguments to
 * app.inject.BasePresenter. Every nullable argument is asserted with !!, so a null one throws
 * NullPointerException during construction.
 */
package app.velsaren

import android.content.Context
import app.inject.BasePresenter
import repository.ServifyRepository
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref

internal abstract class BaseVelsaRenPresenter (
    alrelioRepository: ServifyRepository?,
    schedulerProvider: SchedulerProvider,
    view: BaseView?,
    pref: AlrelioPref?,
    context: Context?
) : BasePresenter(alrelioRepository!!, schedulerProvider, view!!, pref!!, context!!)
