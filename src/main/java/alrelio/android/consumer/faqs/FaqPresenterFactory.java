/*
 * Builds FaqPresenter instances for dependency injection. The factory keeps one Provider for each
 * constructor argument. Each get() call asks every provider for a value and passes the values to
 * provideFaqPresenter, which creates a new presenter. createFactory wraps the four providers in a
 * factory, and provideFaqPresenter builds a presenter from values that are already available.
 */
package alrelio.android.consumer.faqs;

import android.content.Context;

import api.DataManager;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FaqPresenterFactory implements Factory<FaqPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  public FaqPresenterFactory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FaqPresenter get() {
    // The arguments follow the constructor's order, and the view provider must yield a FaqView,
    // because the presenter's constructor casts the view to that type.
    return provideFaqPresenter(dataManagerProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static FaqPresenterFactory createFactory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
      Provider<Context> contextProvider) {
    return new FaqPresenterFactory(dataManagerProvider, schedulerProvider, viewProvider, contextProvider);
  }

  /**
   * This works only because the factory shares a package with FaqPresenter, whose constructor has
   * package-level access.
   */
  public static FaqPresenter provideFaqPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider, BaseView view, Context context) {
    return new FaqPresenter(dataManager, schedulerProvider, view, context);
  }
}
