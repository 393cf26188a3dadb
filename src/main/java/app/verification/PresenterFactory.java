/*
 * Dagger factory for VideoVerificationPresenter. It holds seven Providers, and each get() draws
 * one value from each and builds a new presenter. The values are passed in constructor order: data
 * source, schedulers, view, context, analytics helper, pref and request manager. create and the
 * constructor are equivalent, while newInstance builds directly from ready values.
 */
package app.verification;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<VideoVerificationPresenter> {
  private final Provider<DataManager> dataSourceProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this provider supplies the AnalyticsHelper.
   */
  private final Provider<AnalyticsHelper> useCaseProvider;

  private final Provider<AlrelioPref> prefProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public PresenterFactory(
      Provider<DataManager> dataSourceProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<BaseView> viewProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsHelper> useCaseProvider,
      Provider<AlrelioPref> prefProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.useCaseProvider = useCaseProvider;
    this.prefProvider = prefProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  public static PresenterFactory create(
      Provider<DataManager> dataSourceProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<BaseView> viewProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsHelper> useCaseProvider,
      Provider<AlrelioPref> prefProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new PresenterFactory(dataSourceProvider, schedulersProvider, viewProvider, contextProvider, useCaseProvider, prefProvider, requestManagerProvider);
  }

  /**
   * Argument order must match VideoVerificationPresenter's constructor, since the types alone do
   * not guide the call.
   */
  public static VideoVerificationPresenter newInstance(DataManager dataSource,
                                                       SchedulerProvider schedulers, BaseView view, Context context, AnalyticsHelper useCase,
                                                       AlrelioPref pref, RequestManager requestManager) {
    return new VideoVerificationPresenter(dataSource, schedulers, view, context, useCase, pref, requestManager);
  }

  @Override
  public VideoVerificationPresenter get() {
    // Every call yields a new presenter, and the providers decide whether their values are shared.
    return newInstance(dataSourceProvider.get(), schedulersProvider.get(), viewProvider.get(), contextProvider.get(), useCaseProvider.get(), prefProvider.get(), requestManagerProvider.get());
  }
}
