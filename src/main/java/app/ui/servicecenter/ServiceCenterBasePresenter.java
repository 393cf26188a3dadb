/*
 * Abstract base for service center presenters that only forwards its four dependencies to
 * BasePresenter; the package-private constructor keeps subclasses in this package.
 */
package app.ui.servicecenter;

import android.content.Context;

import api.DataManager;
import presenter.BasePresenter;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class ServiceCenterBasePresenter extends BasePresenter {

    ServiceCenterBasePresenter(DataManager dataManager, SchedulerProvider m_schedulerProvider, BaseView baseView, Context context) {
        super(dataManager, m_schedulerProvider, baseView, context);
    }
}
