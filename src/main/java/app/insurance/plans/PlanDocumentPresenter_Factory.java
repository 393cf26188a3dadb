/*
 * Dagger factory that builds an ActivationPresenter from six injected dependencies. get resolves
 * each Provider on every call and hands the values to newInstance, which calls the presenter
 * constructor directly. create is a static wrapper around the factory constructor. Provider order
 * must stay the same across the fields, the constructor, create and newInstance.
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
 * Dagger factory whose product is ActivationPresenter. AlrelioPref comes before AnalyticsHelper
 * here, the reverse of QuanoLioPresenter_Factory, and that order must match the
 * ActivationPresenter constructor call below.
 */
public final class PlanDocumentPresenter_Factory implements Factory<ActivationPresenter> {
  /**
   * Each Provider is stored unresolved, so its value is fetched again on every get call; whether
   * that gives a new object depends on how the type is bound.
   */
  private final Provider<DataManager> apiProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AlrelioPref> prefProvider;

  private final Provider<AnalyticsHelper> serviceProvider;

  public PlanDocumentPresenter_Factory(
      Provider<DataManager> apiProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<BaseView> viewProvider,
      Provider<Context> contextProvider,
      Provider<AlrelioPref> prefProvider,
      Provider<AnalyticsHelper> serviceProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ActivationPresenter get() {
    // The casts do not change the types; what matters is that the argument order matches
    // newInstance's parameters.
    return newInstance(
        (DataManager) apiProvider.get(),
        (SchedulerProvider) schedulersProvider.get(),
        (BaseView) viewProvider.get(),
        contextProvider.get(),
        (AlrelioPref) prefProvider.get(),
        (AnalyticsHelper) serviceProvider.get());
  }

  public static PlanDocumentPresenter_Factory create(
      Provider<DataManager> apiProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<BaseView> viewProvider,
      Provider<Context> contextProvider,
      Provider<AlrelioPref> prefProvider,
      Provider<AnalyticsHelper> serviceProvider) {
    return new PlanDocumentPresenter_Factory(
        apiProvider,
        schedulersProvider,
        viewProvider,
        contextProvider,
        prefProvider,
        serviceProvider);
  }

  public static ActivationPresenter newInstance(
      DataManager apiService,
      SchedulerProvider schedulerProvider,
      BaseView baseView,
      Context context,
      AlrelioPref mPref,
      AnalyticsHelper mAnalyticsHelper) {
    // Each argument is passed by position, so this order must follow the ActivationPresenter
    // constructor's parameter order.
    return new ActivationPresenter(apiService, schedulerProvider, baseView, context, mPref,
        mAnalyticsHelper);
  }
}
