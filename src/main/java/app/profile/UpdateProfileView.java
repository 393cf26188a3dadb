/*
 * View contract that ProfileUpdatePresenter calls after a successful update.
 */
package app.profile;

import alrelio.base.sdk.base.contract.BaseView;

public interface UpdateProfileView extends BaseView {
    void showProfileUpdated();
}
