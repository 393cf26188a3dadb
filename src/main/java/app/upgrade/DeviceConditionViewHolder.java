/*
 * Binds one DeviceCondition to a list row by writing the item's option and description into the
 * binding's two text views.
 */
package app.upgrade;

import app.binding.ConditionBaseBinding;

import oneplus.consumer.android.R;

import alrelio.android.consumer.upgrade.deviceCondition.model.DeviceCondition;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class DeviceConditionViewHolder extends AbstractBetterViewHolder<DeviceCondition, ConditionBaseBinding> {
    /**
     * Static and not final, so this layout id is shared by all holders of this class and can be
     * reassigned.
     */
    public static int layoutId = R.layout.item_device_condition;

    public DeviceConditionViewHolder(ConditionBaseBinding binding) {
        super(binding);
    }

    @Override
    public void bind(DeviceCondition item, int position) {

        binding.tvOption.setText(item.getOption());
        binding.tvDescription.setText(item.getDescription());

    }
}
