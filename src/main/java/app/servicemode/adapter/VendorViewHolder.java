/*
 * Binds a Vendor into a list row: a name line, an optional remark line, and a separator that is
 * hidden on the last row. Only the three-argument bind does any work, because the name suffix and
 * the separator both need the item count.
 */
package app.servicemode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.binding.ListRowLayoutBinding;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.Vendor;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class VendorViewHolder extends AbstractBetterViewHolder<Vendor, ListRowLayoutBinding> {

    Context context;

    public VendorViewHolder(ListRowLayoutBinding binding) {
        super(binding);
        context = binding.getRoot().getContext();
    }


    @Override
    public void bind(Vendor selectedObject, int itemCount, int viewHolderPosition) {
        super.bind(selectedObject, itemCount, viewHolderPosition);

        // The display name takes precedence over the vendor name. If both are empty, the line
        // stays empty and no suffix is added.
        String text = "";
        if (!TextUtils.isEmpty(selectedObject.getDisplayName())) {
            text = selectedObject.getDisplayName();
        } else if (!TextUtils.isEmpty(selectedObject.getVendorName())) {
            text = selectedObject.getVendorName();
        }

        if (!TextUtils.isEmpty(text)) {
            // A priority 1 vendor gets the recommended suffix unless it is the only item. For
            // example, itemCount 3 gives the name plus the suffix, while itemCount 1 gives the
            // name alone.
            if (selectedObject.getPriority() == 1 && itemCount != 1) {
                text += context.getString(R.string.recommended);
            }
        }

        binding.subtitleText.setText(text);

        binding.titleText.setText(selectedObject.getVendorRemark());
        binding.titleText.setVisibility(TextUtils.isEmpty(selectedObject.getVendorRemark()) ? View.GONE : View.VISIBLE);

        // This only hides the separator and never shows it again, so a recycled view that was once
        // the last row keeps its separator hidden.
        if (viewHolderPosition == itemCount - 1) {
            binding.separatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(Vendor selectedObject, int viewHolderPosition) {

    }
}
