package app.reimbursement;

import te.MembersInjector;

public final class PayoutInputDetailsFragment_MembersInjector implements MembersInjector<PayoutInputDetailsFragment> {
    /**
     * Writes the field directly, so presenter6 must stay package-visible.
     */
    public static void injectPresenter(PayoutInputDetailsFragment instance, PayoutInputDetailsPresenter presenter) {
        instance.presenter6 = presenter;
    }
}
