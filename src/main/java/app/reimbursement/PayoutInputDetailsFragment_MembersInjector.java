/*
 * Sets the fragment's presenter field from an injected instance.
 */
package app.reimbursement;

public final class PayoutInputDetailsFragment_MembersInjector {
    public static void injectPresenter(PayoutInputDetailsFragment instance, PayoutInputDetailsPresenter presenter) {
        instance.presenter6 = presenter;
    }
}
