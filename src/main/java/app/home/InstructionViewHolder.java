/*
 * View holder for one numbered step in a vertical list; it draws the connector lines between steps
 * from its position and the list total.
 */
package app.home;

import android.view.View;

import app.binding.DualTextBinding;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.Instruction;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class InstructionViewHolder extends AbstractBetterViewHolder<Instruction, DualTextBinding> {

    public static int layoutResId = R.layout.item_steps;

    public InstructionViewHolder(DualTextBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Instruction item, int position) {

    }

    @Override
    public void bind(Instruction item, int total, int position) {
        super.bind(item, total, position);

        // The first step hides the line above, the last hides the line below, and the others show
        // both; with total 1, position 0 takes the first branch, so the line below stays visible.
        if (position == 0) {
            binding.lineAbove.setVisibility(View.INVISIBLE);
            binding.lineBelow.setVisibility(View.VISIBLE);
        } else if (position == (total - 1)) {
            binding.lineAbove.setVisibility(View.VISIBLE);
            binding.lineBelow.setVisibility(View.INVISIBLE);
        } else {
            binding.lineAbove.setVisibility(View.VISIBLE);
            binding.lineBelow.setVisibility(View.VISIBLE);
        }

        binding.numberText.setText(item.getNumber());
        binding.stepText.setText(item.getText());

    }
}
