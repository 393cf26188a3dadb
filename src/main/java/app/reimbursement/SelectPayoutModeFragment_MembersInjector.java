/*
 * Sets the fragment's presenter field from an injected instance.
 */
package app.reimbursement;

public final class SelectPayoutModeFragment_MembersInjector {
    public static void injectPresenter(SelectPayoutModeFragment instance, SelectPayoutModePresenter presenter) {
        instance.presenter7 = presenter;
    }
}
