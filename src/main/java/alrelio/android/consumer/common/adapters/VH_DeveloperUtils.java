package alrelio.android.consumer.common.adapters;

import ip.BaseViewHolder;

import op.ListItem;

public class VH_DeveloperUtils extends BaseViewHolder<ListItem> {

    /**
     * Hands the base holder a null view, so no item view backs this holder.
     */
    protected VH_DeveloperUtils() {
        super(null);
    }
}
