/*
 * Abstract base for the documents presenters. It only forwards the data manager, schedulers, view
 * and context to BasePresenter, and subclasses add the requests.
 */
package app.documents;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseDocumentsPresenter extends BasePresenter {

    BaseDocumentsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context) {
        super(dataManager, schedulerProvider, view, context);
    }
}
