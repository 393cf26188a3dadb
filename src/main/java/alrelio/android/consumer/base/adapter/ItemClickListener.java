package alrelio.android.consumer.base.adapter;

import android.view.View;

/** A tap on a list row: the row's view and the item it shows. */
public interface ItemClickListener {
    void onItemClick(View view, Object item);
}
