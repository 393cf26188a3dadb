/*
 * View contract that AddDevicePresenter drives. It covers showing a fetched product, error dialogs
 * with an optional contact action, product status, the docs empty state and help text, and hiding
 * content on failure.
 */
package app.adddevice;

import app.models.ProductStatusInfo;

import java.util.ArrayList;

import alrelio.android.consumer.addDevice.gsx.models.Content;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.base.contract.BaseView;

public interface AddDeviceView extends BaseView {

    void showProduct(QuanoLio quanoLio);

    void showError(String message, String title, boolean showContact);

    void showProductStatus(ProductStatusInfo info);

    void showEmptyState(boolean visibility);

    /**
     * Receives null when showHelpContent finds no matching section.
     */
    void showHelpContents(ArrayList<Content> header);

    void hideContent();
}
