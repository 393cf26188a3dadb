/*
 * Abstract presenter base that passes its data manager, scheduler, view, context and analytics
 * helper up to BasePresenter. Its package-private constructor limits subclasses to this package.
 */
package alrelio.android.consumer.common.ImageUtility;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseImageUtilityPresenter extends BasePresenter {


  BaseImageUtilityPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AnalyticsHelper analyticsHelper) {
    super(dataManager, schedulerProvider, baseView, context, analyticsHelper);
  }
}
