/*
 * Abstract presenter base that adds nothing to BasePresenter. Its package-private constructor
 * passes all five dependencies on unchanged, so only classes in this package can extend it.
 */
package app.confirmrequest;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseRequestPresenter extends BasePresenter {

  BaseRequestPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      BaseView view,
      Context context,
      AnalyticsHelper helper) {
    super(dataManager, schedulerProvider, view, context, helper);
  }
}
