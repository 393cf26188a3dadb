/*
 * Abstract base for this package's address presenters; its package-private constructor just
 * forwards data manager, schedulers, view, context and analytics helper to BasePresenter.
 */
package locations;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class AddressBasePresenter extends BasePresenter {

	AddressBasePresenter(DataManager consumerData, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper settings) {
		super(consumerData, schedulerProvider, view, context, settings);
	}
}
