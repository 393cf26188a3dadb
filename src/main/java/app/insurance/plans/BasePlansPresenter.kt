/*
 * Abstract base for plan presenters that adds nothing of its own; it only forwards the repository,
 * scheduler, view, context and analytics helper to BasePresenter.
 */
package app.insurance.plans

import android.content.Context
import api.DataManager
import presenter.BasePresenter
import analytics.AnalyticsHelper
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider

abstract class BasePlansPresenter(alrelioRepository: DataManager, schedulerProvider: SchedulerProvider, baseView: BaseView, context: Context, analyticsManager: AnalyticsHelper) : BasePresenter(alrelioRepository, schedulerProvider, baseView, context, analyticsManager)
