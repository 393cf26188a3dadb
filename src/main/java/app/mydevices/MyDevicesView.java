/*
 * Screen callbacks the devices presenter drives; progress and toasts come from BaseView, and this
 * adds list display, offline mode and opening one product.
 */
package app.mydevices;

import java.util.List;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public interface MyDevicesView extends BaseView {
    /**
     * defaultView is true only for an empty list when the empty view applies.
     */
    void showProducts(List<ItemEncapsulator> itemArrayList, boolean defaultView);

    void openProduct(QuanoLio quanoLio, boolean showPrdo);

    void showOfflineMode();

    void showItems(List<ItemEncapsulator> list);
}
