package alrelio.android.consumer.faqs;

import java.util.List;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

/** What FaqPresenter shows on its screen (FAQActivity). */
public interface FaqView extends BaseView {
    void showItems(List<ItemEncapsulator> items);

    /** The whole list, kept for filtering by the search box. */
    void setAllItems(List<ItemEncapsulator> items);

    void setEmptyState(boolean shouldShow);
}
