package alrelio.android.consumer.warrantyregistration.boot.view;

import alrelio.base.sdk.base.contract.BaseView;

/**
 * The view FirstBootWorker gives the boot WarrantyRegistrationPresenter: the presenter ends the
 * worker's run through finishWork once the activation data is sent or given up.
 */
public interface FirstBootView extends BaseView {

    void finishWork(boolean status);
}
