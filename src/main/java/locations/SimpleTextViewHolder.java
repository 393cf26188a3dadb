/*
 * Binds a PlaceSuggestion into a single-text layout, putting its full text on the row's
 * autoDetectButton label; no other field is shown.
 */
package locations;

import app.binding.LinearTextBinding;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

import location.picker.PlaceSuggestion;

public class SimpleTextViewHolder extends AbstractBetterViewHolder<PlaceSuggestion, LinearTextBinding> {

	public SimpleTextViewHolder(LinearTextBinding binding) {
		super(binding);
	}

	@Override
	public void bind(PlaceSuggestion item, int position) {
		binding.autoDetectButton.setText(item.getFullText());
	}
}
