package alrelio.android.consumer.payment.makePayment;

import alrelio.android.consumer.data.models.Consumer;

/** The older payment screen (MakePaymentActivity) as its presenter drives it. */
public interface PaymentContract {

    interface PaymentView {
        void startPayment(Consumer consumer);

        void showPaymentWebView(String url, String paymentReference);

        void onPaymentCompleted();

        /** true ends the flow as failed; false keeps the screen for another try. */
        void onPaymentFailure(boolean showYesButton);

        void showProcessing();

        void hideProgress();

        void showMessage(String message, boolean isError);
    }
}
