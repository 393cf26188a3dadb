/*
 * An abstract base for address presenters that take no AnalyticsHelper. It adds no behaviour and
 * passes the data manager, scheduler, view and context to BasePresenter's four-argument
 * constructor.
 */
package app.address2;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseAddressPresenter extends BasePresenter {
  BaseAddressPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
      Context appContext) {
    super(dataManager, schedulerProvider, view, appContext);
  }
}
