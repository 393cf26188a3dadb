/*
 * Assigns the presenter to the fragment's package-private presenter18 field.
 */
package app.profile.settings;

public final class ProfileSettingsMembersInjector {

    public static void injectPresenter(ProfileSettingsFragment instance, SettingsPresenter presenter) {
        instance.presenter18 = presenter;
    }
}
