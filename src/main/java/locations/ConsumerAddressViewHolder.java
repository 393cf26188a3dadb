/*
 * Shows a ConsumerAddress in a header row, with its address type as value text and its description
 * as title. The two-argument constructor can mark the row as the current selection, hiding the
 * divider and using a highlight background; this styling is fixed when the holder is built, not on
 * each bind.
 */
package locations;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.HeaderRowBinding;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

/**
 * Used to show the addresses on a list view
 */
public class ConsumerAddressViewHolder extends AbstractBetterViewHolder<ConsumerAddress, HeaderRowBinding> {

	public ConsumerAddressViewHolder(HeaderRowBinding binding) {
		super(binding);
		this.binding = binding;
	}

	public ConsumerAddressViewHolder(HeaderRowBinding binding, boolean isCurrentlySelectedAddress) {
		super(binding);
		this.binding = binding;

		if (isCurrentlySelectedAddress) {
			binding.dividerView.setVisibility(View.GONE);
			binding.rootLayout.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.selector_highlight));
		}
	}

	@Override
	public void bind(ConsumerAddress item, int position) {
		// A null or empty type hides the value text.
		binding.valueText.setVisibility(TextUtils.isEmpty(item.getAddressType()) ? View.GONE : View.VISIBLE);
		binding.valueText.setText(item.getAddressType());
		binding.titleText.setText(item.getDescription());
	}
}
