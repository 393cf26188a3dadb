/*
 * Row that shows a Product's name as a header label.
 */
package ui.viewholders;

import app.binding.HeaderBinding2;

import alrelio.android.consumer.ownership.models.Product;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public class ProductViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, HeaderBinding2> {
    @Override
    public void bind(ItemEncapsulator position, int height) {

    }

    public ProductViewHolder(HeaderBinding2 binding) {
        super(binding);

    }

    @Override
    public void bind(ItemEncapsulator item, int position, int total) {
        super.bind(item, position, total);
        // The cast assumes every item bound here wraps a Product; any other payload throws
        // ClassCastException.
        Product product = (Product) item.getItem();

        binding.label.setText(product.getProductName());

    }

}
