package app.documents;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Builds a DocumentsPresenter from four providers and creates a new presenter on every get().
 */
public final class DocumentsPresenter_Factory implements ue.e_2<DocumentsPresenter> {
  private final sf.a_2<DataManager> apiProvider;

  private final sf.a_2<BaseView> viewProvider;

  private final sf.a_2<SchedulerProvider> schedulerProvider;

  private final sf.a_2<Context> contextProvider;

  public DocumentsPresenter_Factory(
      sf.a_2<DataManager> apiProvider,
      sf.a_2<BaseView> viewProvider,
      sf.a_2<SchedulerProvider> schedulerProvider,
      sf.a_2<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  public static DocumentsPresenter_Factory create(
      sf.a_2<DataManager> apiProvider,
      sf.a_2<BaseView> viewProvider,
      sf.a_2<SchedulerProvider> schedulerProvider,
      sf.a_2<Context> contextProvider) {
    return new DocumentsPresenter_Factory(apiProvider, viewProvider, schedulerProvider, contextProvider);
  }

  /**
   * Arguments go in the order dataManager, view, scheduler, context, which is the
   * DocumentsPresenter constructor order, not the base presenter's. Keep them matched.
   */
  public static DocumentsPresenter newInstance(DataManager api, BaseView view, SchedulerProvider schedulerProvider, Context context) {
    return new DocumentsPresenter(api, view, schedulerProvider, context);
  }

  @Override
  public DocumentsPresenter get() {
    return newInstance(apiProvider.get(), viewProvider.get(), schedulerProvider.get(), contextProvider.get());
  }
}
