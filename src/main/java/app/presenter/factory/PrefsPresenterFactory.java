/*
 * Supplies DiagnosisSyncPresenter instances for dependency injection: create stores five
 * providers, and each get call resolves them all and hands the values to provideInstance, which
 * calls the presenter constructor.
 */
package app.presenter.factory;

import android.content.Context;

import dagger.internal.Factory;

import repository.ServifyRepository;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

public final class PrefsPresenterFactory implements Factory<DiagnosisSyncPresenter> {
  private final Provider<ServifyRepository> modelProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<AlrelioPref> prefsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers unresolved until get runs.
   */
  public PrefsPresenterFactory(
      Provider<ServifyRepository> modelProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BaseView> viewProvider,
      Provider<AlrelioPref> prefsProvider,
      Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiagnosisSyncPresenter get() {
    // Every call builds a new presenter; nothing here caches one.
    return provideInstance(
        modelProvider.get(), schedulerProvider.get(), viewProvider.get(), prefsProvider.get(), contextProvider.get());
  }

  public static PrefsPresenterFactory create(
      Provider<ServifyRepository> modelProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BaseView> viewProvider,
      Provider<AlrelioPref> prefsProvider,
      Provider<Context> contextProvider) {
    return new PrefsPresenterFactory(
        modelProvider, schedulerProvider, viewProvider, prefsProvider, contextProvider);
  }

  /**
   * Being static, it builds a presenter from already-resolved values without a factory instance.
   */
  public static DiagnosisSyncPresenter provideInstance(
      ServifyRepository modelProvider,
      SchedulerProvider schedulerProvider,
      BaseView viewProvider,
      AlrelioPref prefsProvider,
      Context contextProvider) {
    // Arguments go in constructor order: repository, schedulers, view, preferences, then context.
    return new DiagnosisSyncPresenter(modelProvider, schedulerProvider,viewProvider,prefsProvider,contextProvider);
  }
}
