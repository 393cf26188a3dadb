package payment

import android.content.Context
import presenter.BasePresenter
import analytics.AnalyticsHelper
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import api.DataManager

/**
 * Base presenter for payment gateways.
 */
abstract class BasePaymentPresenter(alrelioRepository:DataManager,
                           schedulerProvider: SchedulerProvider, baseView: BaseView,
                           context: Context, analyticsManager: AnalyticsHelper):
    BasePresenter(alrelioRepository, schedulerProvider, baseView, context, analyticsManager)
