/*
 * Produces an IntroPresenter from five providers stored at construction. get() resolves each
 * provider once, in the order repository, schedulers, view, pref, context, and hands the results
 * to newPresenter. create wraps the constructor, and newPresenter builds the presenter from values
 * the caller has already resolved.
 */
package injection;

import android.content.Context;

import repository.ServifyRepository;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class IntroPresenterFactory implements Factory<IntroPresenter> {
  private final Provider<ServifyRepository> repository;

  private final Provider<SchedulerProvider> schedulers;

  private final Provider<BaseView> view;

  private final Provider<AlrelioPref> pref;

  private final Provider<Context> context;

  public IntroPresenterFactory(Provider<ServifyRepository> repository,
      Provider<SchedulerProvider> schedulers, Provider<BaseView> view, Provider<AlrelioPref> pref,
      Provider<Context> context) {
    this.repository = repository;
    this.schedulers = schedulers;
    this.view = view;
    this.pref = pref;
    this.context = context;
  }

  /**
   * Each call constructs a fresh presenter. No instance is kept here, so any reuse is up to the
   * providers or the caller.
   */
  @Override public IntroPresenter get() {
    return newPresenter(repository.get(), schedulers.get(), view.get(), pref.get(), context.get());
  }

  public static IntroPresenterFactory create(Provider<ServifyRepository> repository,
      Provider<SchedulerProvider> schedulers, Provider<BaseView> view, Provider<AlrelioPref> pref,
      Provider<Context> context) {
    return new IntroPresenterFactory(repository, schedulers, view, pref, context);
  }

  public static IntroPresenter newPresenter(ServifyRepository repository,
      SchedulerProvider schedulers, BaseView view, AlrelioPref pref, Context context) {
    return new IntroPresenter(repository, schedulers, view, pref, context);
  }
}
