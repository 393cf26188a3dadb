/*
 * Base view that can also offer the user a retry action.
 */
package app.presenter;

import alrelio.base.sdk.base.contract.BaseView;

public interface RefreshableView extends BaseView {
    void showRetry();
}
