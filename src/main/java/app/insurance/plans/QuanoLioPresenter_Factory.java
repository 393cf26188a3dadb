/*
 * Dagger factory that builds QuanoLioPresenter. It holds six Providers, and get resolves each one
 * on every call and passes the values to newInstance. create is a static wrapper around the
 * factory constructor. Because QuanoLioPresenter's constructor is package-private, this factory
 * must stay in app.insurance.plans.
 */
package app.insurance.plans;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

/**
 * Dagger factory for QuanoLioPresenter. Provider order here, in create and in newInstance
 * must follow the presenter constructor: DataManager, SchedulerProvider, BaseView, Context,
 * AnalyticsHelper, AlrelioPref.
 */
public final class QuanoLioPresenter_Factory implements Factory<QuanoLioPresenter> {
  /**
   * Providers are kept unresolved so that each get call asks them again; how the types are bound
   * decides whether the returned values are shared.
   */
  private final Provider<DataManager> apiProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> serviceProvider;

  private final Provider<AlrelioPref> prefProvider;

  public QuanoLioPresenter_Factory(
      Provider<DataManager> apiProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<BaseView> viewProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsHelper> serviceProvider,
      Provider<AlrelioPref> prefProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public QuanoLioPresenter get() {
    // The presenter casts the BaseView to PlanDocumentView, so the view bound here must implement
    // it, or get throws ClassCastException.
    return newInstance(
        (DataManager) apiProvider.get(),
        (SchedulerProvider) schedulersProvider.get(),
        (BaseView) viewProvider.get(),
        contextProvider.get(),
        (AnalyticsHelper) serviceProvider.get(),
        (AlrelioPref) prefProvider.get());
  }

  public static QuanoLioPresenter_Factory create(
      Provider<DataManager> apiProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<BaseView> viewProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsHelper> serviceProvider,
      Provider<AlrelioPref> prefProvider) {
    // Arguments pass straight through in the same order the constructor declares them.
    return new QuanoLioPresenter_Factory(
        apiProvider,
        schedulersProvider,
        viewProvider,
        contextProvider,
        serviceProvider,
        prefProvider);
  }

  /**
   * Constructs the presenter without providers. The AlrelioPref argument is passed through because
   * the presenter constructor requires it.
   */
  public static QuanoLioPresenter newInstance(
      DataManager apiService,
      SchedulerProvider schedulerProvider,
      BaseView baseView,
      Context context,
      AnalyticsHelper mAnalyticsHelper,
      AlrelioPref mPref) {
    return new QuanoLioPresenter(
        apiService,
        schedulerProvider,
        baseView,
        context,
        mAnalyticsHelper,
        mPref);
  }
}
