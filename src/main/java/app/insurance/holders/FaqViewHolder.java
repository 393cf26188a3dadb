/*
 * Binds an expandable FAQ row whose open state lives on the FAQData item, so a rebound row shows
 * the state last left on that item. A tap on the container flips that flag and updates the body
 * and arrow at once.
 */
package app.insurance.holders;

import android.view.View;

import app.binding.ImageTextRowBinding;

import alrelio.android.consumer.data.models.FAQData;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public class FaqViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, ImageTextRowBinding> {

    public FaqViewHolder(ImageTextRowBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ItemEncapsulator data, int position) {
        final FAQData faqData = (FAQData) data.getItem();
        binding.tvTitleValue.setVisibility(faqData.isExpanded() ? View.VISIBLE : View.GONE);
        binding.ivIcon.setVisibility(View.VISIBLE);
        // The arrow is turned to -90 degrees when expanded and to 90 when collapsed.
        binding.ivIcon.setRotation(faqData.isExpanded() ? (float) Integer.valueOf(-90) : (float) Integer.valueOf(90));
        binding.tvTitle.setText(faqData.getTitle());
        binding.tvTitleValue.setText(faqData.getBody());
        // The listener captures this item, so each bind replaces the listener set for the previous
        // item.
        binding.llContainer.setOnClickListener(view -> toggleExpanded(faqData, view));
    }

    private void toggleExpanded(FAQData data, View view) {
        // The views take the state the item switches to
        binding.ivIcon.setRotation(data.isExpanded() ? (float) Integer.valueOf(90) : (float) Integer.valueOf(-90));
        binding.tvTitleValue.setVisibility(data.isExpanded() ? View.GONE : View.VISIBLE);
        data.setExpanded(!data.isExpanded());
    }
}
