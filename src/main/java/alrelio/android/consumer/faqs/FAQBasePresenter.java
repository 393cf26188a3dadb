/*
 * Abstract presenter base that forwards the data manager, scheduler provider, view and context to
 * BasePresenter; its package-private constructor restricts subclasses to this package.
 */
package alrelio.android.consumer.faqs;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class FAQBasePresenter extends BasePresenter {
    FAQBasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context) {
        super(dataManager, schedulerProvider, baseView, context);
    }
}
