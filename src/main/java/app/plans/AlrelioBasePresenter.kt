/*
 * Declares an abstract presenter layer that passes its data manager, schedulers, view, context and
 * analytics helper straight to BasePresenter and adds nothing else.
 */
package app.plans

import analytics.AnalyticsHelper
import android.content.Context
import api.DataManager
import presenter.BasePresenter
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider

abstract class AlrelioBasePresenter constructor(
    alrelioDataSource: DataManager,
    schedulerProvider: SchedulerProvider,
    baseView: BaseView,
    context: Context,
    analyticsManager: AnalyticsHelper
) : BasePresenter(
    alrelioDataSource,
    schedulerProvider,
    baseView,
    context,
    analyticsManager
)
