/*
 * Assigns an InvoicePresenter to an InvoiceActivity's package-private presenter field during
 * injection.
 */
package alrelio.android.consumer.payment.invoice;

import invoice.InvoicePresenter;

public final class InvoiceActivityMembersInjector {

    public static void injectPresenter(InvoiceActivity instance, InvoicePresenter presenter) {
        instance.presenter = presenter;
    }
}
