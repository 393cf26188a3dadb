/*
 * Abstract base presenter for the reimbursement screens. It adds no members and only forwards its
 * repository, scheduler, view, application context and analytics helper to BasePresenter.
 */
package app.reimbursement

import android.content.Context
import analytics.AnalyticsHelper
import api.DataManager
import presenter.BasePresenter
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider

internal abstract class BaseReimbursementPresenter(
    alrelioRepository: DataManager,
    schedulerProvider: SchedulerProvider,
    baseView: BaseView,
    @BaseSdkApplicationContext context: Context,
    analyticsHelper: AnalyticsHelper
) : BasePresenter(alrelioRepository, schedulerProvider, baseView, context, analyticsHelper)
