/*
 * View callbacks for loading, error, empty and content states, plus a title query and closing.
 */
package app.splash;

import alrelio.base.sdk.base.contract.BaseView;

public interface PlanTypeContractView extends BaseView {


    void showLoading();

    void hideLoading();

    void showError(String errorMessage);

    void showEmptyState();

    void showContent();

    String getTitle();

    void close();
}
