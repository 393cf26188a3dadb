/*
 * Shows a header string taken from a ListItem's data. When built with applyPadding, it also paints
 * a white background and sets fixed padding from dimension resources.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import alrelio.android.consumer.base.adapter.BaseViewHolder;

import oneplus.consumer.android.R;

import listing.ListItem;

public class VH_Header extends BaseViewHolder<ListItem> {

  @BindView(R.id.tvHeader) TextView tvHeader;

  private final boolean applyPadding;
  private final Context context;

  public VH_Header(View itemView, boolean applyPadding) {
    super(itemView);
    this.applyPadding = applyPadding;
    this.context = itemView.getContext();
  }

  @Override
  public void bind(ListItem listItem, int position) {
    // Casts the item's data to String, so data of any other type throws ClassCastException.
    String header = (String) listItem.getData();
    // An empty or null header leaves the previously set text in place.
    if (!TextUtils.isEmpty(header)) {
      tvHeader.setText(header);
    }
    if (applyPadding) {
      tvHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
      // Top padding is the sum of item_padding_top and _10dp. Left, right and bottom padding come
      // from margin_left, margin_right and _16dp.
      tvHeader.setPadding(
          context.getResources().getDimensionPixelOffset(R.dimen.margin_left),
          context.getResources().getDimensionPixelOffset(R.dimen.item_padding_top) +
              context.getResources().getDimensionPixelOffset(R.dimen._10dp),
          context.getResources().getDimensionPixelOffset(R.dimen.margin_right),
          context.getResources().getDimensionPixelOffset(R.dimen._16dp)
      );
    }
  }
}
