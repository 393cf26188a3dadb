package alrelio.android.consumer.payment.invoice;

import invoice.InvoicePresenter;

import te.b_2;

/**
 * Hand-written member injector that writes the package-private presenter field directly.
 */
public final class InvoiceActivityMembersInjector implements b_2<InvoiceActivity> {

    public static void injectPresenter(InvoiceActivity instance, InvoicePresenter presenter) {
        instance.presenter = presenter;
    }
}
