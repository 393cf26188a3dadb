package contract;

import alrelio.base.sdk.base.contract.BaseView;

/**
 * What the warranty WarrantyRegistrationPresenter tells WarrantyRegistrationActivity: whether the
 * server took the activation data.
 */
public interface WarrantyRegistrationView extends BaseView {

    void onActivationResult(boolean result);
}
