package quadaro;

import androidx.databinding.ViewDataBinding;

import app.binding.LabelRowBinding;

import alrelio.android.consumer.service.models.claimFulfilment.DamageResponse;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

/**
 * One damage type on the claim form: a chip with its text. Selection is drawn by the form
 * (setDamageItemSelected), not here.
 */
public class DamageViewHolder extends AbstractBetterViewHolder<DamageResponse, LabelRowBinding> {

    /** Takes the adapter's binding, which item_damage_type makes a LabelRowBinding. */
    public DamageViewHolder(ViewDataBinding binding) {
        super((LabelRowBinding) binding);
    }

    @Override
    public void bind(DamageResponse item, int position) {
        binding.textView1.setText(item.getDisplayText());
    }
}
