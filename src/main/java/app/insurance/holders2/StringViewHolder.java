/*
 * Shows a plain string item in a single text row. A holder built with highlighted true also gives
 * the text a white background and extra padding. The item wrapped by ItemEncapsulator must be a
 * String.
 */
package app.insurance.holders2;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.binding.RelativeTextBinding;

import oneplus.consumer.android.R;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public class StringViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, RelativeTextBinding> {
    private final boolean highlighted;
    private final Context context;

    public StringViewHolder(RelativeTextBinding binding, boolean highlighted) {
        super(binding);

        this.highlighted = highlighted;
        context = binding.getRoot().getContext();
    }

    @Override
    public void bind(ItemEncapsulator item, int position) {
        // The cast throws ClassCastException if the wrapped item is not a String.
        String text = (String) item.getItem();

        // A null or empty string leaves whatever text the recycled view already showed.
        if (!TextUtils.isEmpty(text)) {
            binding.titleText.setText(text);
        }

        if (highlighted) {
            binding.titleText.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            // Top padding is item_padding_top plus _10dp, while left, right and bottom each come
            // from a single dimension. Because highlighted is final, a holder never switches
            // between the two styles.
            binding.titleText.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.margin_left),
                    context.getResources().getDimensionPixelOffset(R.dimen.item_padding_top) +
                            context.getResources().getDimensionPixelOffset(R.dimen._10dp),
                    context.getResources().getDimensionPixelOffset(R.dimen.margin_right),
                    context.getResources().getDimensionPixelOffset(R.dimen._16dp));
        }
    }
}
