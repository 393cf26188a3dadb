/*
 * Assigns a presenter to a profile fragment's package-visible field for dependency injection.
 */
package app.profile;

public final class ProfileFragmentMembersInjector {
    public static void injectPresenter(ProfileGeneralFragment fragment, ConsumerProfilePresenter presenter) {
        fragment.presenter = presenter;
    }

}
