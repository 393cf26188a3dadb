/*
 * Dagger factory for ConsumerLocationsPresenter. It keeps one Provider per constructor argument
 * and calls each of them on every get(), so each call builds a new presenter from whatever those
 * providers return at that moment. create wraps providers in a factory, while newInstance builds a
 * presenter directly from ready values.
 */
package locations;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsHelper;

/**
 * Builds ConsumerLocationsPresenter from the held Provider instances.
 */
public final class ConsumerLocationsPresenter_Factory implements Factory<ConsumerLocationsPresenter> {
	private final Provider<DataManager> consumerDataProvider;

	private final Provider<BaseView> viewProvider;

	private final Provider<SchedulerProvider> schedulerProviderProvider;

	/**
	 * Its Context becomes the presenter's context argument, which the presenter marks as the
	 * application context.
	 */
	private final Provider<Context> contextProvider;

	private final Provider<AnalyticsHelper> settingsProvider;

	public ConsumerLocationsPresenter_Factory(Provider<DataManager> consumerDataProvider,
			Provider<BaseView> viewProvider,
			Provider<SchedulerProvider> schedulerProviderProvider,
			Provider<Context> contextProvider,
			Provider<AnalyticsHelper> settingsProvider) {
		this.consumerDataProvider = consumerDataProvider;
		this.viewProvider = viewProvider;
		this.schedulerProviderProvider = schedulerProviderProvider;
		this.contextProvider = contextProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public ConsumerLocationsPresenter get() {
		return newInstance(
				consumerDataProvider.get(),
				viewProvider.get(),
				schedulerProviderProvider.get(),
				contextProvider.get(),
				settingsProvider.get());
	}

	public static ConsumerLocationsPresenter_Factory create(Provider<DataManager> consumerDataProvider,
			Provider<BaseView> viewProvider,
			Provider<SchedulerProvider> schedulerProviderProvider,
			Provider<Context> contextProvider,
			Provider<AnalyticsHelper> settingsProvider) {
		// Only stores the providers; none of them is called until get().
		return new ConsumerLocationsPresenter_Factory(consumerDataProvider, viewProvider, schedulerProviderProvider, contextProvider, settingsProvider);
	}

	public static ConsumerLocationsPresenter newInstance(DataManager consumerData,
			BaseView view,
			SchedulerProvider schedulerProvider,
			Context context,
			AnalyticsHelper settings) {
		// Arguments follow ConsumerLocationsPresenter's own order, with the view second and the
		// scheduler third; AddressBasePresenter takes these two the other way round.
		return new ConsumerLocationsPresenter(consumerData, view, schedulerProvider, context, settings);
	}
}
