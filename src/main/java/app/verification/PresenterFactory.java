package app.verification;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import sf.a_2;

import ue.e_2;

/**
 * Builds a VideoVerificationPresenter from seven injected sources. Nothing is cached here, so each
 * get() makes a new presenter.
 */
public final class PresenterFactory implements e_2<VideoVerificationPresenter> {
  private final a_2<DataManager> dataSourceProvider;

  private final a_2<SchedulerProvider> schedulersProvider;

  private final a_2<BaseView> viewProvider;

  private final a_2<Context> contextProvider;

  private final a_2<AnalyticsHelper> useCaseProvider;

  private final a_2<AlrelioPref> prefProvider;

  private final a_2<RequestManager> requestManagerProvider;

  public PresenterFactory(
      a_2<DataManager> dataSourceProvider,
      a_2<SchedulerProvider> schedulersProvider,
      a_2<BaseView> viewProvider,
      a_2<Context> contextProvider,
      a_2<AnalyticsHelper> useCaseProvider,
      a_2<AlrelioPref> prefProvider,
      a_2<RequestManager> requestManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.useCaseProvider = useCaseProvider;
    this.prefProvider = prefProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  /**
   * Static counterpart of the constructor. It keeps the same parameter order, so callers can
   * switch between the two without reordering.
   */
  public static PresenterFactory create(
      a_2<DataManager> dataSourceProvider,
      a_2<SchedulerProvider> schedulersProvider,
      a_2<BaseView> viewProvider,
      a_2<Context> contextProvider,
      a_2<AnalyticsHelper> useCaseProvider,
      a_2<AlrelioPref> prefProvider,
      a_2<RequestManager> requestManagerProvider) {
    return new PresenterFactory(dataSourceProvider, schedulersProvider, viewProvider, contextProvider, useCaseProvider, prefProvider, requestManagerProvider);
  }

  /**
   * Builds a presenter straight from already-resolved values, ignoring any stored sources.
   */
  public static VideoVerificationPresenter newInstance(DataManager dataSource,
                                                       SchedulerProvider schedulers, BaseView view, Context context, AnalyticsHelper useCase,
                                                       AlrelioPref pref, RequestManager requestManager) {
    return new VideoVerificationPresenter(dataSource, schedulers, view, context, useCase, pref, requestManager);
  }

  @Override
  public VideoVerificationPresenter get() {
    // Every source is read again on each call, in constructor order. Each presenter therefore
    // receives whatever the sources hand out at that moment.
    return newInstance(dataSourceProvider.get(), schedulersProvider.get(), viewProvider.get(), contextProvider.get(), useCaseProvider.get(), prefProvider.get(), requestManagerProvider.get());
  }
}
