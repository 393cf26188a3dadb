/*
 * Abstract base for diagnosis presenters that adds nothing over BasePresenter except a
 * package-private constructor, so only classes in this package can extend it.
 */
package app.tradein;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class DiagnosisPresenter extends BasePresenter {
    DiagnosisPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context) {
        super(dataManager, schedulerProvider, view, context);
    }
}
