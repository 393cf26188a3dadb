/*
 * Abstract presenter base for the replacement screens with no members of its own; it passes the
 * repository, scheduler provider, view, application-qualified context and analytics helper
 * straight to BasePresenter.
 */
package app.replacement

import analytics.AnalyticsHelper
import android.content.Context
import api.DataManager
import presenter.BasePresenter
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider

abstract class AlrelioBasePresenter(alrelioRepository: DataManager, schedulerProvider: SchedulerProvider,
                                baseView: BaseView, @BaseSdkApplicationContext context: Context,
                                analyticsHelper: AnalyticsHelper) : BasePresenter(alrelioRepository, schedulerProvider, baseView, context, analyticsHelper)
