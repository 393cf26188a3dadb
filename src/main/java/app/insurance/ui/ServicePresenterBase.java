/*
 * Abstract presenter base that adds nothing to BasePresenter and, unlike PlanPresenterBase, passes
 * no analytics helper. Its package-private constructor limits subclasses to this package.
 */
package app.insurance.ui;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class ServicePresenterBase extends BasePresenter {
  ServicePresenterBase(DataManager repository, SchedulerProvider schedulerProvider, BaseView view,
      Context context) {
    super(repository, schedulerProvider, view, context);
  }
}
