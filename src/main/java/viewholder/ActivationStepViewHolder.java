package viewholder;

import android.text.TextUtils;
import android.view.View;

import app.binding.SummaryBinding;

import alrelio.android.consumer.insurance.models.ActivationStep;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

/** One activation step on the activation intro screen: its title, and its description when it has one. */
public class ActivationStepViewHolder extends AbstractBetterViewHolder<ActivationStep, SummaryBinding> {

    public ActivationStepViewHolder(SummaryBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ActivationStep step, int position) {
        binding.primaryText.setText(step.getStepTitle());
        boolean hasDescription = !TextUtils.isEmpty(step.getStepDescription());
        binding.secondaryText.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        binding.secondaryText.setText(step.getStepDescription());
    }
}
