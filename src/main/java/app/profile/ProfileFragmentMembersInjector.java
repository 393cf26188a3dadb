package app.profile;

import inject.Injector;

public final class ProfileFragmentMembersInjector implements Injector<ProfileGeneralFragment> {
    /**
     * Writes the package-private field directly; this must run before onViewCreated uses
     * presenter.
     */
    public static void injectPresenter(ProfileGeneralFragment fragment, ConsumerProfilePresenter presenter) {
        fragment.presenter = presenter;
    }

}
