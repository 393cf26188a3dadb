/*
 * Callbacks the invoice presenter drives: it shows progress before each request, then reports the
 * invoice, payment status, email result or estimation update back through these methods.
 */
package invoice;

import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.payment.models.Invoice;
import alrelio.base.sdk.base.contract.BaseView;

public interface InvoiceView extends BaseView {
    void showInvoice(Invoice invoice);

    void showPaymentStatus(ConsumerPayableAmount consumerPayableAmount);

    void showEmailResult(boolean success, String msg);

    void onInvoiceLoadComplete();

    void onEstimationUpdated();

    void showProgressWithMessage(String message);
}
