/*
 * Builds SelectSubCategoryPresenter instances for Dagger from five providers, passed in the order
 * of the presenter's constructor. get() asks every provider for a value on each call and
 * constructs a new presenter, so nothing is cached here. create() wraps the providers, and
 * newInstance() does the construction with ready values.
 */
package app.selectsubcategory;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryPresenter;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public final class SubCategoryPresenter_Factory implements Factory<SelectSubCategoryPresenter> {
  private final Provider<DataManager> repository;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BaseView> view;

  private final Provider<Context> context;

  private final Provider<AnalyticsHelper> utilsProvider;

  public SubCategoryPresenter_Factory(Provider<DataManager> repository,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> view,
      Provider<Context> context, Provider<AnalyticsHelper> utilsProvider) {
    this.repository = repository;
    this.schedulerProvider = schedulerProvider;
    this.view = view;
    this.context = context;
    this.utilsProvider = utilsProvider;
  }

  public static SubCategoryPresenter_Factory create(Provider<DataManager> repository,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> view,
      Provider<Context> context, Provider<AnalyticsHelper> utilsProvider) {
    return new SubCategoryPresenter_Factory(repository, schedulerProvider, view, context, utilsProvider);
  }

  /**
   * Arguments go to the constructor in this exact order, so any change to the presenter's
   * parameter order must be matched here.
   */
  public static SelectSubCategoryPresenter newInstance(DataManager repository,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper utilsProvider) {
    return new SelectSubCategoryPresenter(repository, schedulerProvider, view, context, utilsProvider);
  }

  @Override
  public SelectSubCategoryPresenter get() {
    // Provider scoping decides whether the repository, view and the rest are shared; this factory
    // holds no state beyond the providers.
    return newInstance(repository.get(), schedulerProvider.get(), view.get(), context.get(), utilsProvider.get());
  }
}
