package injection;

import android.content.Context;

import repository.ServifyRepository;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import sf.a_2;
import ue.e_2;

/**
 * Every get() calls get() on each holder and constructs a fresh IntroPresenter.
 */
public final class IntroPresenterFactory implements e_2<IntroPresenter> {
  private final a_2<ServifyRepository> repository;

  private final a_2<SchedulerProvider> schedulers;

  private final a_2<BaseView> view;

  private final a_2<AlrelioPref> pref;

  private final a_2<Context> context;

  public IntroPresenterFactory(a_2<ServifyRepository> repository,
      a_2<SchedulerProvider> schedulers, a_2<BaseView> view, a_2<AlrelioPref> pref,
      a_2<Context> context) {
    this.repository = repository;
    this.schedulers = schedulers;
    this.view = view;
    this.pref = pref;
    this.context = context;
  }

  @Override public IntroPresenter get() {
    // Arguments must stay in IntroPresenter's constructor order.
    return newPresenter(repository.get(), schedulers.get(), view.get(), pref.get(), context.get());
  }

  public static IntroPresenterFactory create(a_2<ServifyRepository> repository,
      a_2<SchedulerProvider> schedulers, a_2<BaseView> view, a_2<AlrelioPref> pref,
      a_2<Context> context) {
    return new IntroPresenterFactory(repository, schedulers, view, pref, context);
  }

  /**
   * Builds from already-resolved values. No holder is consulted.
   */
  public static IntroPresenter newPresenter(ServifyRepository repository,
      SchedulerProvider schedulers, BaseView view, AlrelioPref pref, Context context) {
    return new IntroPresenter(repository, schedulers, view, pref, context);
  }
}
