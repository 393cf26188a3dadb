package app.profile;

import te.b_2;

public final class ProfileFragmentMembersInjector implements b_2<ProfileGeneralFragment> {
    /**
     * Writes the package-private field directly; this must run before onViewCreated uses
     * presenter.
     */
    public static void injectPresenter(ProfileGeneralFragment fragment, ConsumerProfilePresenter presenter) {
        fragment.presenter = presenter;
    }

}
