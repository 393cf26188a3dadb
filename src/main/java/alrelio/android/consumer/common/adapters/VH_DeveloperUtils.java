/*
 * A view holder for ItemEncapsulator items whose only constructor hands the base holder no view.
 */
package alrelio.android.consumer.common.adapters;

import alrelio.android.consumer.base.adapter.BaseViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public class VH_DeveloperUtils extends BaseViewHolder<ItemEncapsulator> {

    protected VH_DeveloperUtils() {
        super(null);
    }
}
