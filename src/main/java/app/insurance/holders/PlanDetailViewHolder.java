/*
 * Binds the plan header card from a PlanDetail: header text, a description passed through
 * WordUtils.fromHtml, and, while expanded is false, the plan image, a formatted price and the
 * validity text.
 */
package app.insurance.holders;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;

import app.binding.HeaderOverlayBinding;

import oneplus.consumer.android.R;

import app.common.CurrencyFormatHelper;

import config.AppConfig;

import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.WordUtils;

public class PlanDetailViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, HeaderOverlayBinding> {

    private final RequestManager requestManager;
    private boolean expanded;
    private final Context context;

    public PlanDetailViewHolder(HeaderOverlayBinding binding, RequestManager requestManager) {
        super(binding);
        context = binding.getRoot().getContext();
        this.requestManager = requestManager;
    }

    @Override
    public void bind(ItemEncapsulator data, int position) {
        // The item must be a PlanDetail; any other type fails this cast.
        final PlanDetail plan = (PlanDetail) data.getItem();
        binding.textView4.setText(plan.getPlanHeader());
        binding.textView2.setText(WordUtils.fromHtml(plan.getPlanDescription()));
        // When expanded is true, the image, price and validity views are hidden rather than
        // loaded.
        if (expanded) {
            binding.imageView2.setVisibility(View.GONE);
            binding.textView5.setVisibility(View.GONE);
            binding.textView3.setVisibility(View.GONE);
        } else {
            // A load starts on every bind while not expanded, with the loading placeholder shown
            // until it completes.
            requestManager
                    .load(plan.getPlanImage())
                    .placeholder(R.drawable.loading_animation)
                    .into(binding.imageView2);
            // A null final price counts as 0.0, and only a price above zero is shown, formatted
            // with the plan's own country id and currency code.
            Double planAmount = Optional.orElse(plan.getFinalPrice(), 0.0).get();
            if (planAmount >0.0) {
                binding.textView5.setVisibility(View.VISIBLE);
                binding.textView5.setText(CurrencyFormatHelper.formatCurrency(context, plan.getCountryID(),
                        plan.getCurrencyCode(), plan.getFinalPrice()));
            }else
            {
                binding.textView5.setVisibility(View.GONE);
            }
            binding.textView3.setText(plan.getPlanValidity());
        }
        // Set on every bind from the global AppConfig.showPlanDetails flag, whatever the expanded
        // state.
        binding.imageView1.setVisibility(AppConfig.showPlanDetails ? View.VISIBLE : View.GONE);
    }
}
