/*
 * Creates SettingsPresenter instances for dependency injection. The factory holds five providers,
 * and each get pulls one value from every provider and passes them in constructor order to
 * newInstance. create builds the factory from providers, while newInstance builds a presenter from
 * values already in hand. Nothing is cached here, so each get yields a new presenter and a fresh
 * read from every provider.
 */
package app.devicecheck;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import repository.ServifyRepository;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final Provider<ServifyRepository> repoProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<AlrelioPref> prefProvider;

  private final Provider<Context> contextProvider;

  public SettingsPresenterFactory(Provider<ServifyRepository> repoProvider,
      Provider<SchedulerProvider> schedulersProvider, Provider<BaseView> viewProvider,
      Provider<AlrelioPref> prefProvider, Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.schedulersProvider = schedulersProvider;
    this.viewProvider = viewProvider;
    this.prefProvider = prefProvider;
    this.contextProvider = contextProvider;
  }

  public static SettingsPresenterFactory create(Provider<ServifyRepository> repoProvider,
      Provider<SchedulerProvider> schedulersProvider, Provider<BaseView> viewProvider,
      Provider<AlrelioPref> prefProvider, Provider<Context> contextProvider) {
    return new SettingsPresenterFactory(
        repoProvider, schedulersProvider, viewProvider, prefProvider, contextProvider);
  }

  /**
   * The parameter names match their type names, so inside this method SchedulerProvider, BaseView
   * and AlrelioPref refer to the arguments, not the types.
   */
  public static SettingsPresenter newInstance(ServifyRepository repository,
      SchedulerProvider SchedulerProvider, BaseView BaseView, AlrelioPref AlrelioPref,
      Context context) {
    return new SettingsPresenter(
        repository, SchedulerProvider, BaseView, AlrelioPref, context);
  }

  @Override
  public SettingsPresenter get() {
    return newInstance(
        repoProvider.get(),
        schedulersProvider.get(),
        viewProvider.get(),
        prefProvider.get(),
        contextProvider.get());
  }
}
