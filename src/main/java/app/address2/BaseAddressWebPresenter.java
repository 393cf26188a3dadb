/*
 * An abstract base for address presenters that also carry an AnalyticsHelper, such as
 * AddressEditPresenter. It passes all five arguments to BasePresenter unchanged and adds no
 * behaviour.
 */
package app.address2;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseAddressWebPresenter extends BasePresenter {
  BaseAddressWebPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
      Context appContext, AnalyticsHelper networkManager) {
    super(dataManager, schedulerProvider, view, appContext, networkManager);
  }

}
