/*
 * Abstract base for sub-category presenters that only forwards its five dependencies to
 * BasePresenter. Its package-private constructor limits subclasses to this package.
 */
package alrelio.android.consumer.addDevice.selectSubcategory;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import presenter.BasePresenter;

public abstract class BaseSubCategoryPresenter extends BasePresenter {
    BaseSubCategoryPresenter(DataManager dataProvider,
                             SchedulerProvider schedulerProvider,
                             BaseView view,
                             Context context,
                             AnalyticsHelper sessionHelper) {
        super(dataProvider, schedulerProvider, view, context, sessionHelper);
    }

}
