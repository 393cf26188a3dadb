package alrelio.android.consumer.payment.invoice;

import invoice.InvoicePresenter;

import inject.InstanceInjector;

/**
 * Hand-written member injector that writes the package-private presenter field directly.
 */
public final class InvoiceActivityMembersInjector implements InstanceInjector<InvoiceActivity> {

    public static void injectPresenter(InvoiceActivity instance, InvoicePresenter presenter) {
        instance.presenter = presenter;
    }
}
