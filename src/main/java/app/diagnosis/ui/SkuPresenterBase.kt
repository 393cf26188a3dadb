/*
 * Adds nothing to BasePresenter; it gives SKU presenters a common supertype and passes all four
 * constructor arguments straight through.
 */
package app.diagnosis.ui

import android.content.Context
import api.DataManager
import presenter.BasePresenter
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider

abstract class SkuPresenterBase(
    alrelioRepository: DataManager,
    schedulerProvider: SchedulerProvider,
    baseView: BaseView,
    context: Context
) : BasePresenter(alrelioRepository, schedulerProvider, baseView, context)
