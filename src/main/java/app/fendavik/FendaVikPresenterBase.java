/*
 * Abstract layer between FendaVikPresenter and BasePresenter that adds nothing of its own. Its
 * package-private constructor passes all five dependencies straight to BasePresenter and keeps
 * subclasses inside this package.
 */
package app.fendavik;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class FendaVikPresenterBase extends BasePresenter {
    FendaVikPresenterBase(DataManager dataManager,
                              SchedulerProvider schedulerProvider, BaseView baseView,
                              Context context, AnalyticsHelper clickTracker) {
        super(dataManager, schedulerProvider, baseView, context, clickTracker);
    }
}
