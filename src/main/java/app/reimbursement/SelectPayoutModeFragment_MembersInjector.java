package app.reimbursement;

import te.b_2;

public final class SelectPayoutModeFragment_MembersInjector implements b_2<SelectPayoutModeFragment> {
    /**
     * Writes the field directly, so presenter7 must not become private.
     */
    public static void injectPresenter(SelectPayoutModeFragment instance, SelectPayoutModePresenter presenter) {
        instance.presenter7 = presenter;
    }
}
