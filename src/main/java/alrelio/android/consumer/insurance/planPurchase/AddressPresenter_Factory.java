package alrelio.android.consumer.insurance.planPurchase;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Builds AddressPresenter from five providers. Each get() creates a new presenter.
 */
public final class AddressPresenter_Factory implements ue.e_2<AddressPresenter> {
  private final sf.a_2<DataManager> interactorProvider;

  private final sf.a_2<SchedulerProvider> schedulerProvider;

  private final sf.a_2<BaseView> viewProvider;

  private final sf.a_2<Context> contextProvider;

  private final sf.a_2<AnalyticsHelper> repositoryProvider;

  public AddressPresenter_Factory(sf.a_2<DataManager> interactorProvider,
      sf.a_2<SchedulerProvider> schedulerProvider, sf.a_2<BaseView> viewProvider,
      sf.a_2<Context> contextProvider, sf.a_2<AnalyticsHelper> repositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressPresenter get() {
    // Resolves the providers in constructor order: data manager, schedulers, view, context,
    // analytics.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), repositoryProvider.get());
  }

  public static AddressPresenter_Factory create(sf.a_2<DataManager> interactorProvider,
      sf.a_2<SchedulerProvider> schedulerProvider, sf.a_2<BaseView> viewProvider,
      sf.a_2<Context> contextProvider, sf.a_2<AnalyticsHelper> repositoryProvider) {
    return new AddressPresenter_Factory(interactorProvider, schedulerProvider, viewProvider, contextProvider, repositoryProvider);
  }

  /**
   * Builds the presenter directly from resolved values, bypassing providers.
   */
  public static AddressPresenter newInstance(DataManager interactor,
      SchedulerProvider schedulerProvider, BaseView baseView, Context context,
      AnalyticsHelper repository) {
    return new AddressPresenter(interactor, schedulerProvider, baseView, context, repository);
  }
}
