/*
 * Abstract base for the profile presenters. It adds no state or behaviour of its own and only
 * passes its five collaborators to BasePresenter, through a constructor visible only inside this
 * package.
 */
package app.profile;

import android.content.Context;

import api.DataManager;
import analytics.AnalyticsHelper;
import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseProfilePresenter extends BasePresenter {

    BaseProfilePresenter(DataManager dataManager, SchedulerProvider provider,
                         BaseView view, Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, provider, view, context, analyticsHelper);
    }

}
