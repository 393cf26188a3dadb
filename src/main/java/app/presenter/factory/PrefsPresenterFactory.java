package app.presenter.factory;

import android.content.Context;

import dagger.internal.Factory;

import repository.ServifyRepository;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import sf.a_2;

/**
 * Builds a DiagnosisSyncPresenter despite the class name. Each get() returns a new instance, and
 * nothing is cached.
 */
public final class PrefsPresenterFactory implements Factory<DiagnosisSyncPresenter> {
  private final a_2<ServifyRepository> modelProvider;

  private final a_2<SchedulerProvider> schedulerProvider;

  private final a_2<BaseView> viewProvider;

  private final a_2<AlrelioPref> prefsProvider;

  private final a_2<Context> contextProvider;

  public PrefsPresenterFactory(
      a_2<ServifyRepository> modelProvider,
      a_2<SchedulerProvider> schedulerProvider,
      a_2<BaseView> viewProvider,
      a_2<AlrelioPref> prefsProvider,
      a_2<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiagnosisSyncPresenter get() {
    // Every parameter has a distinct type, so swapping arguments fails to compile rather than
    // wiring the wrong dependency.
    return provideInstance(
        modelProvider.get(), schedulerProvider.get(), viewProvider.get(), prefsProvider.get(), contextProvider.get());
  }

  public static PrefsPresenterFactory create(
      a_2<ServifyRepository> modelProvider,
      a_2<SchedulerProvider> schedulerProvider,
      a_2<BaseView> viewProvider,
      a_2<AlrelioPref> prefsProvider,
      a_2<Context> contextProvider) {
    return new PrefsPresenterFactory(
        modelProvider, schedulerProvider, viewProvider, prefsProvider, contextProvider);
  }

  /**
   * Static, so a presenter can be built from plain instances without provider wrappers.
   */
  public static DiagnosisSyncPresenter provideInstance(
      ServifyRepository modelProvider,
      SchedulerProvider schedulerProvider,
      BaseView viewProvider,
      AlrelioPref prefsProvider,
      Context contextProvider) {
    return new DiagnosisSyncPresenter(modelProvider, schedulerProvider,viewProvider,prefsProvider,contextProvider);
  }
}
