/*
 * Gives code outside this package a public way to build a WarrantyRegistrationPresenter, whose
 * constructor is package-private. All five dependencies are passed straight through.
 */
package alrelio.android.consumer.warrantyregistration.warranty;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;


public final class WarrantyRegistrationPresenterFactory {
  public static WarrantyRegistrationPresenter createPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AlrelioPref alrelioPref) {
    return new WarrantyRegistrationPresenter(dataManager, schedulerProvider, view, context, alrelioPref);
  }
}
