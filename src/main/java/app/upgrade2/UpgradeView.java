/*
 * UpgradePresenter's callback to its screen: BaseView plus delivery of offers.
 */
package app.upgrade2;

import alrelio.android.consumer.upgrade.chooseUpgrade.models.OfferListData;
import alrelio.base.sdk.base.contract.BaseView;

public interface UpgradeView extends BaseView {
    void showOffers(OfferListData data);
}
