/*
 * Receives the outcome of a payment status check: success or failure.
 */
package app.ui.payment;

import alrelio.base.sdk.base.contract.BaseView;

public interface PaymentStatusView extends BaseView {

    void onPaymentSuccess();

    void onPaymentFailure();
}
