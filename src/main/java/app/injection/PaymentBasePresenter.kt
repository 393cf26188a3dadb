/*
 * Declares an abstract presenter base that adds no members of its own and hands its repository,
 * schedulers, view, context and analytics helper straight to BasePresenter.
 */
package app.injection

import android.content.Context

import api.DataManager

import presenter.BasePresenter

import analytics.AnalyticsHelper

import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider

abstract class PaymentBasePresenter(alrelioRepository: DataManager, schedulerProvider: SchedulerProvider, baseView: BaseView, context: Context, analyticsManager: AnalyticsHelper)
    : BasePresenter (alrelioRepository, schedulerProvider, baseView, context, analyticsManager)
