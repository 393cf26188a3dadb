/*
 * Abstract presenter for the contact screens that adds no members of its own; it only forwards the
 * data manager, scheduler provider, view, context and analytics helper to BasePresenter.
 */
package app.contact

import analytics.AnalyticsHelper
import android.content.Context
import api.DataManager
import presenter.BasePresenter
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider

abstract class ContactBasePresenter(alrelioDataSource: DataManager, schedulerProvider: SchedulerProvider,
                                baseView: BaseView, context: Context,
                                analyticsManager: AnalyticsHelper) : BasePresenter(alrelioDataSource, schedulerProvider, baseView, context, analyticsManager)
