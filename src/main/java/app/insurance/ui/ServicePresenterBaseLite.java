/*
 * Abstract presenter base with the same four-argument constructor as ServicePresenterBase,
 * forwarding the repository, schedulers, view and context to BasePresenter. Being package-private,
 * it can only be extended here.
 */
package app.insurance.ui;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class ServicePresenterBaseLite extends BasePresenter {
  ServicePresenterBaseLite(DataManager repository, SchedulerProvider schedulerProvider,
      BaseView view, Context context) {
    super(repository, schedulerProvider, view, context);
  }
}
