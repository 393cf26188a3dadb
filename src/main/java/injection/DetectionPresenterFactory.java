/*
 * Builds a TwoDeviceDetectionPresenter from five providers captured at construction. get() asks
 * each provider once, in the order repository, schedulers, view, pref, context, and passes the
 * results to newPresenter. newPresenter builds the same presenter from values that are already
 * resolved, and create is a static shortcut for the constructor.
 */
package injection;

import android.content.Context;

import repository.ServifyRepository;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DetectionPresenterFactory implements Factory<TwoDeviceDetectionPresenter> {
  private final Provider<ServifyRepository> repository;

  private final Provider<SchedulerProvider> schedulers;

  private final Provider<BaseView> view;

  private final Provider<AlrelioPref> pref;

  private final Provider<Context> context;

  public DetectionPresenterFactory(Provider<ServifyRepository> repository,
      Provider<SchedulerProvider> schedulers, Provider<BaseView> view,
      Provider<AlrelioPref> pref, Provider<Context> context) {
    this.repository = repository;
    this.schedulers = schedulers;
    this.view = view;
    this.pref = pref;
    this.context = context;
  }

  /**
   * A new presenter is built on every call and nothing is cached here, so any sharing of
   * presenters depends on the providers or the caller.
   */
  @Override public TwoDeviceDetectionPresenter get() {
    return newPresenter(repository.get(), schedulers.get(), view.get(), pref.get(), context.get());
  }

  public static DetectionPresenterFactory create(Provider<ServifyRepository> repository,
      Provider<SchedulerProvider> schedulers, Provider<BaseView> view,
      Provider<AlrelioPref> pref, Provider<Context> context) {
    return new DetectionPresenterFactory(repository, schedulers, view, pref, context);
  }

  public static TwoDeviceDetectionPresenter newPresenter(ServifyRepository repository,
      SchedulerProvider schedulers, BaseView view, AlrelioPref pref, Context context) {
    return new TwoDeviceDetectionPresenter(repository, schedulers, view, pref, context);
  }
}
