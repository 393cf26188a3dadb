/*
 * Holds no state. newInstance passes its arguments unchanged to the AddressListPresenter
 * constructor, which requires the view to be an AddressListView.
 */
package app.address2;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public final class AddressListPresenterFactory {

  public static AddressListPresenter newInstance(DataManager dataManager, BaseView baseView,
      SchedulerProvider schedulerProvider, Context appContext) {
    return new AddressListPresenter(dataManager, baseView, schedulerProvider, appContext);
  }
}
