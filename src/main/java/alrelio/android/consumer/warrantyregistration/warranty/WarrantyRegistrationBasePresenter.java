package alrelio.android.consumer.warrantyregistration.warranty;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * In this implementation of the {@link WarrantyRegistrationBasePresenter},
 * We provide base configuration for all WarrantyRegistration related configuration for all communication
 * between WarrantyRegistration View and the DataManager(from api point of view)
 */
public abstract class WarrantyRegistrationBasePresenter extends BasePresenter {

    /**
     * The constructor is package-private, so only presenters in this package can extend this base.
     */
    WarrantyRegistrationBasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context) {
        super(dataManager, schedulerProvider, view, context);
    }

}
