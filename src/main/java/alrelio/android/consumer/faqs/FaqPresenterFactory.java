package alrelio.android.consumer.faqs;

import android.content.Context;

import api.DataManager;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import sf.a_2;
import ue.e_2;

/**
 * Builds FaqPresenter from four stored objects. get() is called on each of them every time, and a
 * new presenter is constructed per call, so no instance is shared between calls.
 */
public final class FaqPresenterFactory implements e_2<FaqPresenter> {
  private final a_2<DataManager> dataManagerProvider;

  private final a_2<SchedulerProvider> schedulerProvider;

  private final a_2<BaseView> viewProvider;

  private final a_2<Context> contextProvider;

  public FaqPresenterFactory(a_2<DataManager> dataManagerProvider,
      a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider,
      a_2<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FaqPresenter get() {
    // Argument order must match the FaqPresenter constructor: data manager, scheduler, view,
    // context.
    return provideFaqPresenter(dataManagerProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static FaqPresenterFactory createFactory(a_2<DataManager> dataManagerProvider,
      a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider,
      a_2<Context> contextProvider) {
    return new FaqPresenterFactory(dataManagerProvider, schedulerProvider, viewProvider, contextProvider);
  }

  /**
   * Lets a presenter be built directly from ready values without creating a factory.
   */
  public static FaqPresenter provideFaqPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider, BaseView view, Context context) {
    return new FaqPresenter(dataManager, schedulerProvider, view, context);
  }
}
