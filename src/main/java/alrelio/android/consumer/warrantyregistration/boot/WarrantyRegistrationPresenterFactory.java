/*
 * Builds a WarrantyRegistrationPresenter through its package-private constructor and passes every
 * argument on unchanged; the presenter casts the given view to FirstBootView, so that view must
 * implement it.
 */
package alrelio.android.consumer.warrantyregistration.boot;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;


public final class WarrantyRegistrationPresenterFactory {
	public static WarrantyRegistrationPresenter create(AlrelioPref pref,
													   DataManager dataManager,
													   SchedulerProvider schedulerProvider,
													   BaseView baseView,
													   Context context) {
		return new WarrantyRegistrationPresenter(pref, dataManager, schedulerProvider, baseView,context);
	}

}
