package app.profile.settings;

import injection.Injector;

public final class ProfileSettingsMembersInjector implements Injector<ProfileSettingsFragment> {

    /**
     * Assigns presenter18 directly, which works because the field is package-private.
     */
    public static void injectPresenter(ProfileSettingsFragment instance, SettingsPresenter presenter) {
        instance.presenter18 = presenter;
    }
}
