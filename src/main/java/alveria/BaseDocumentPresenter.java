package alveria;

import android.content.Context;

import analytics.AnalyticsHelper;
import api.DataManager;
import presenter.BasePresenter;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * The constructor is package-private, so only subclasses in alveria can extend this class.
 */
public abstract class BaseDocumentPresenter extends BasePresenter {

    BaseDocumentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView,
                          Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, baseView, context, analyticsHelper);
    }

}
