package payment;

import java.util.HashMap;

import alrelio.android.consumer.payment.models.ConsumerPayableAmount;

/**
 * What a screen or presenter that starts a payment through app.injection.PaymentInitializer hears
 * back: the payable amount (with the map that CommonPaymentActivity will be opened with), or why
 * it could not be had.
 */
public interface PaymentContract {
    void onPayableAmountReceived(ConsumerPayableAmount amount, HashMap<String, Object> params);

    void onPaymentError(String message, HashMap<String, Object> params);
}
