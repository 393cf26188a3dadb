/*
 * View contract for an item list screen: a presenter toggles loading, then hands over the full
 * item list and the currently selected items.
 */
package app.ui.items;

import java.util.List;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public interface ItemListView extends BaseView {

    void showLoading(boolean show);

    void showItems(List<ItemEncapsulator> list);

    void showSelectedItems(List<ItemEncapsulator> list);
}
