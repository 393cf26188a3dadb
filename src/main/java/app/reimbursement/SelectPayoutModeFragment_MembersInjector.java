package app.reimbursement;

import te.MembersInjector;

public final class SelectPayoutModeFragment_MembersInjector implements MembersInjector<SelectPayoutModeFragment> {
    /**
     * Writes the field directly, so presenter7 must not become private.
     */
    public static void injectPresenter(SelectPayoutModeFragment instance, SelectPayoutModePresenter presenter) {
        instance.presenter7 = presenter;
    }
}
