/*
 * Binds a plain string row. The label is set only for a non-empty string, so an empty or null
 * value leaves whatever text the label already holds, and the icon is always hidden. layoutId
 * names the row layout; context comes from the row's root view.
 */
package ui.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.binding.ItemRowBase;

import oneplus.consumer.android.R;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class FixedItemViewHolder extends AbstractBetterViewHolder<String,ItemRowBase> {
    public static int layoutId = R.layout.fixed_item;
    public Context context;

    public FixedItemViewHolder(ItemRowBase binding) {
        super(binding);
        context = binding.getRoot().getContext();

    }

    @Override
    public void bind(String string, int position) {
        if (!TextUtils.isEmpty(string))
            binding.labelText.setText(string);

        binding.iconImage.setVisibility(View.GONE);
    }

}
