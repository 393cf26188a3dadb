package alrelio.android.consumer.base.adapter;

import android.view.View;

/** A tap on a list row: the row's view, the item it shows and its position in the list. */
public interface AddressClickListener {
    void onItemClick(View view, Object item, int position);
}
