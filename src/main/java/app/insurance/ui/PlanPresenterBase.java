/*
 * Shared abstract base for the insurance plan presenters that adds nothing to BasePresenter. Its
 * package-private constructor passes the repository, schedulers, view, context and analytics
 * helper straight up, so only classes in this package can extend it.
 */
package app.insurance.ui;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;
import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class PlanPresenterBase extends BasePresenter {
  PlanPresenterBase(DataManager repository, SchedulerProvider schedulerProvider, BaseView view,
      Context context, AnalyticsHelper helper) {
    super(repository, schedulerProvider, view, context, helper);
  }
}
