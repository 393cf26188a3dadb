/*
 * Empty view contract on top of BaseView, used as ServicePresenter's view type.
 */
package app.presenter2;

import alrelio.base.sdk.base.contract.BaseView;

public interface PresenterView extends BaseView {
}
