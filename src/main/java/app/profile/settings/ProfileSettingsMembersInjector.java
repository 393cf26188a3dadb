package app.profile.settings;

import te.b_2;

public final class ProfileSettingsMembersInjector implements b_2<ProfileSettingsFragment> {

    /**
     * Assigns presenter18 directly, which works because the field is package-private.
     */
    public static void injectPresenter(ProfileSettingsFragment instance, SettingsPresenter presenter) {
        instance.presenter18 = presenter;
    }
}
