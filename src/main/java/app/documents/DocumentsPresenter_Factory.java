/*
 * Dagger factory that builds DocumentsPresenter from four javax.inject providers. create only
 * stores the providers. get pulls a value from each provider on every call and passes them to
 * newInstance, which calls the constructor in its own order: data manager, view, schedulers,
 * context.
 */
package app.documents;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public final class DocumentsPresenter_Factory implements dagger.internal.Factory<DocumentsPresenter> {
  private final javax.inject.Provider<DataManager> apiProvider;

  private final javax.inject.Provider<BaseView> viewProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public DocumentsPresenter_Factory(
      javax.inject.Provider<DataManager> apiProvider,
      javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  public static DocumentsPresenter_Factory create(
      javax.inject.Provider<DataManager> apiProvider,
      javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new DocumentsPresenter_Factory(apiProvider, viewProvider, schedulerProvider, contextProvider);
  }

  /**
   * Static, so a caller that already holds the four values can build a presenter without
   * providers.
   */
  public static DocumentsPresenter newInstance(DataManager api, BaseView view, SchedulerProvider schedulerProvider, Context context) {
    return new DocumentsPresenter(api, view, schedulerProvider, context);
  }

  @Override
  public DocumentsPresenter get() {
    // Every call constructs a new presenter; nothing is cached in this factory.
    return newInstance(apiProvider.get(), viewProvider.get(), schedulerProvider.get(), contextProvider.get());
  }
}
