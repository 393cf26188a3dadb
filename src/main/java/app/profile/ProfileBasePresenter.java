/*
 * Abstract base for the profile presenters that adds nothing to BasePresenter and only forwards
 * its five collaborators; the package-private constructor limits subclasses to this package.
 */
package app.profile;

import android.content.Context;

import analytics.AnalyticsHelper;
import api.DataManager;
import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class ProfileBasePresenter extends BasePresenter {

    ProfileBasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, baseView, context, analyticsHelper);
    }
}
