/*
 * Binds one PayoutModes item to a card: the display text fills the subtitle and the description
 * fills the title. Each view is hidden with GONE when its text is null or empty, so it also takes
 * up no space.
 */
package app.reimbursement;

import android.text.TextUtils;
import android.view.View;

import app.binding.ImageCardBinding;

import alrelio.android.consumer.service.models.claimFulfilment.PayoutModes;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class PayoutModeViewHolder extends AbstractBetterViewHolder<PayoutModes, ImageCardBinding> {

    public PayoutModeViewHolder(ImageCardBinding binding) {
        super(binding);
    }

    @Override
    public void bind(PayoutModes item, int position) {
        // Both branches set visibility because RecyclerView reuses holders, and a reused card
        // would otherwise keep a view hidden or shown from its previous item.
        if (!TextUtils.isEmpty(item.getDisplayText())) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(item.getDisplayText());
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getDescription())) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(item.getDescription());
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }
}
