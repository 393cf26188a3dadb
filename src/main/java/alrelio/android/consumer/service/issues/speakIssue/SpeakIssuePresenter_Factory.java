/*
 * Dagger factory that builds SpeakIssuePresenter from four providers. get() pulls a value from
 * each provider on every call and passes them to newInstance in constructor order: data manager,
 * schedulers, view, context. create wraps the providers in a factory, and newInstance builds a
 * presenter directly from plain values without providers.
 */
package alrelio.android.consumer.service.issues.speakIssue;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import dagger.internal.Factory;

public final class SpeakIssuePresenter_Factory implements Factory<SpeakIssuePresenter> {
  private final javax.inject.Provider<DataManager> rootProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<BaseView> viewProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public SpeakIssuePresenter_Factory(javax.inject.Provider<DataManager> rootProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.rootProvider = rootProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpeakIssuePresenter get() {
    // This factory keeps no instance, so each get() builds a new presenter; any reuse under the
    // activity scope has to come from whoever holds the factory.
    return newInstance(rootProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static SpeakIssuePresenter_Factory create(javax.inject.Provider<DataManager> rootProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new SpeakIssuePresenter_Factory(rootProvider, schedulerProvider, viewProvider, contextProvider);
  }

  public static SpeakIssuePresenter newInstance(DataManager root, SchedulerProvider schedulerProvider,
      BaseView baseView, Context context) {
    // Works because this class shares the presenter's package and can reach its package-private
    // constructor.
    return new SpeakIssuePresenter(root, schedulerProvider, baseView, context);
  }
}
