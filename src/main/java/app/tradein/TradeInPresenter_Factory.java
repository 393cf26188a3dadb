/*
 * Builds TradeInPresenter instances for Dagger from providers of its five constructor
 * dependencies. get() reads each provider on every call and constructs a new presenter, so any
 * sharing depends on how the providers are scoped. newInstance() builds one from ready values, and
 * it can reach the package-private constructor only because it sits in the same package.
 */
package app.tradein;

import android.content.Context;

import api.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

public final class TradeInPresenter_Factory implements Factory<TradeInPresenter> {
  private final Provider<DataManager> repository;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BaseView> view;

  private final Provider<Context> context;

  private final Provider<AlrelioPref> pref;

  public TradeInPresenter_Factory(Provider<DataManager> repository,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> view,
      Provider<Context> context, Provider<AlrelioPref> pref) {
    this.repository = repository;
    this.schedulerProvider = schedulerProvider;
    this.view = view;
    this.context = context;
    this.pref = pref;
  }

  public static TradeInPresenter_Factory create(Provider<DataManager> repository,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> view,
      Provider<Context> context, Provider<AlrelioPref> pref) {
    return new TradeInPresenter_Factory(repository, schedulerProvider, view, context, pref);
  }

  public static TradeInPresenter newInstance(DataManager repository,
      SchedulerProvider schedulerProvider, BaseView view, Context context, AlrelioPref pref) {
    return new TradeInPresenter(repository, schedulerProvider, view, context, pref);
  }

  @Override
  public TradeInPresenter get() {
    // Provider values are read in constructor order: repository, schedulers, view, context,
    // preferences.
    return newInstance(repository.get(), schedulerProvider.get(), view.get(), context.get(), pref.get());
  }
}
