/*
 * Declares an abstract presenter with no members of its own. It passes its repository, scheduler,
 * view, application context and analytics helper straight to BasePresenter.
 */
package app.verification

import android.content.Context
import api.DataManager
import presenter.BasePresenter
import analytics.AnalyticsHelper
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider

/**
 * VideoVerificationPresenter extends this class as its common base.
 */
abstract class BaseAttachPresenter(alrelioRepository: DataManager,
                                   schedulerProvider: SchedulerProvider,
                                   baseView: BaseView,
                                   @BaseSdkApplicationContext context: Context,
                                   analyticsHelper: AnalyticsHelper) : BasePresenter(alrelioRepository, schedulerProvider, baseView, context, analyticsHelper) {

}
