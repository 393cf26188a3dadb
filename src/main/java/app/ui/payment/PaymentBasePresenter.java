/*
 * Abstract base for payment presenters that adds nothing to BasePresenter; its package-private
 * constructor limits subclasses to this package and passes all four dependencies straight up.
 */
package app.ui.payment;

import android.content.Context;

import api.DataManager;
import presenter.BasePresenter;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class PaymentBasePresenter extends BasePresenter {

    PaymentBasePresenter(DataManager dataManager, SchedulerProvider m_schedulerProvider, BaseView view, Context context) {
        super(dataManager, m_schedulerProvider, view, context);
    }
}
