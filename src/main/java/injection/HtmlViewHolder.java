/*
 * Binds one string to the title label of an item_image_text row, shows it rendered as HTML, and
 * hides the label when there is no text.
 */
package injection;

import oneplus.consumer.android.R;

import android.text.TextUtils;
import android.view.View;

import app.binding2.ItemImageTextBinding;


import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.util.WordUtils;

public class HtmlViewHolder<C extends ItemImageTextBinding> extends AbstractBetterViewHolder<String, C> {
    public static final int layoutId = R.layout.item_image_text;

    public HtmlViewHolder(C binding) {
        super(binding);
    }

    @Override
    public void bind(String item, int pos) {
        // TextUtils.isEmpty treats null and "" alike, so both take the GONE branch and the label
        // takes no space in the row.
        if (!TextUtils.isEmpty(item)) {
            // Visibility is set in both branches because a reused holder may still have the label
            // hidden from an earlier item.
            binding.titleLabel.setVisibility(View.VISIBLE);
            binding.titleLabel.setText(WordUtils.fromHtml(item));
        } else {
            binding.titleLabel.setVisibility(View.GONE);
        }
    }
}
