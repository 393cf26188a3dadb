/*
 * Fills one benefit row from a BenefitDetails held in an ItemEncapsulator, joining its name and
 * description into the label.
 */
package app.insurance.holders;

import android.text.TextUtils;

import com.bumptech.glide.RequestManager;

import app.binding.IconRowBinding;

import alrelio.android.consumer.data.models.BenefitDetails;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

/**
 * One benefit of an enrollment plan (PlanDetailFragment): its name, followed by its description
 * when it has one, beside the row's tick icon.
 */
public class SubscriptionBenefitViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, IconRowBinding> {
    private final RequestManager requestManager;

    public SubscriptionBenefitViewHolder(IconRowBinding binding, RequestManager requestManager) {
        super(binding);
        this.requestManager = requestManager;
    }

    @Override
    public void bind(ItemEncapsulator data, int position) {
        // An item that is not a BenefitDetails throws ClassCastException.
        BenefitDetails benefit = (BenefitDetails) data.getItem();
        String text = benefit.getBenefitName();
        // Name "Screen repair" with description "One claim a year" gives "Screen repair - One
        // claim a year". An empty name gives the description alone, and an empty description
        // leaves the name as it is.
        if (!TextUtils.isEmpty(benefit.getBenefitDescription())) {
            text = TextUtils.isEmpty(text) ? benefit.getBenefitDescription() : text + " - " + benefit.getBenefitDescription();
        }
        binding.labelText.setText(text);
    }
}
