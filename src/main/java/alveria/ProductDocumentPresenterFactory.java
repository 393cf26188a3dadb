package alveria;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import ue.e_2;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Creates ProductDocumentPresenter instances from five providers.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class ProductDocumentPresenterFactory implements e_2<ProductDocumentPresenter> {
  private final sf.a_2<DataManager> repositoryProvider;

  private final sf.a_2<SchedulerProvider> schedulerProvider;

  private final sf.a_2<BaseView> viewProvider;

  private final sf.a_2<Context> contextProvider;

  // Despite its name, this provider supplies the AnalyticsHelper.
  private final sf.a_2<AnalyticsHelper> sessionProvider;

  public ProductDocumentPresenterFactory(sf.a_2<DataManager> repositoryProvider,
      sf.a_2<SchedulerProvider> schedulerProvider, sf.a_2<BaseView> viewProvider,
      sf.a_2<Context> contextProvider, sf.a_2<AnalyticsHelper> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  // Every call queries each provider again and returns a new presenter.
  @Override
  public ProductDocumentPresenter get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), sessionProvider.get());
  }

  public static ProductDocumentPresenterFactory create(sf.a_2<DataManager> repositoryProvider,
      sf.a_2<SchedulerProvider> schedulerProvider, sf.a_2<BaseView> viewProvider,
      sf.a_2<Context> contextProvider, sf.a_2<AnalyticsHelper> sessionProvider) {
    return new ProductDocumentPresenterFactory(repositoryProvider, schedulerProvider, viewProvider, contextProvider, sessionProvider);
  }

  // The arguments are passed in the constructor's order: data manager, scheduler, view, context,
  // analytics.
  public static ProductDocumentPresenter newInstance(DataManager repository,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper AnalyticsHelper) {
    return new ProductDocumentPresenter(repository, schedulerProvider, view, context, AnalyticsHelper);
  }
}
