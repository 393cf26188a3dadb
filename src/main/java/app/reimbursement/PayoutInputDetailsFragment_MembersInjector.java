package app.reimbursement;

import te.b_2;

public final class PayoutInputDetailsFragment_MembersInjector implements b_2<PayoutInputDetailsFragment> {
    /**
     * Writes the field directly, so presenter6 must stay package-visible.
     */
    public static void injectPresenter(PayoutInputDetailsFragment instance, PayoutInputDetailsPresenter presenter) {
        instance.presenter6 = presenter;
    }
}
