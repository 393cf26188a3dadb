/*
 * Adapts nullable constructor arguments to BasePresenter; passing null for view, pref or context
 * throws NullPointerException through the !! assertions.
 */
package velsaren

import android.content.Context
import app.inject.BasePresenter
import repository.ServifyRepository
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref

abstract class AlrelioBasePresenter(
    mAlrelioRepository: ServifyRepository,
    schedulerProvider: SchedulerProvider,
    view: BaseView?,
    pref: AlrelioPref?,
    context: Context?
) :
    BasePresenter(mAlrelioRepository, schedulerProvider, view!!, pref!!, context!!)
