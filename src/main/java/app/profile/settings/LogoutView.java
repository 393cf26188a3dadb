/*
 * View contract; SettingsPresenter calls onLogoutSuccess once the logout request returns.
 */
package app.profile.settings;

import alrelio.base.sdk.base.contract.BaseView;

public interface LogoutView extends BaseView {

    void onLogoutSuccess();
}
