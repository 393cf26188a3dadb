/*
 * Fallback row that shows any item as text through its toString, with the icon hidden.
 */
package ui.viewholders;

import android.view.View;

import app.binding.ImageTextBinding;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public class DefaultViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, ImageTextBinding> {


    @Override
    public void bind(ItemEncapsulator position, int height) {

    }


    public DefaultViewHolder(ImageTextBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ItemEncapsulator item, int position, int total) {
        super.bind(item, position, total);
        binding.titleText.setText(item.getItem().toString());
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        binding.iconView.setVisibility(View.INVISIBLE);
    }
}
