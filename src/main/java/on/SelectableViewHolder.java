/*
 * Shows an item's toString() in labelText and lets the adapter mark the row selected by setting
 * the selected state on both the label and its container, so state-dependent styling on both
 * changes together.
 */
package on;

import app.binding.LabelRowBinding;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class SelectableViewHolder<T> extends AbstractBetterViewHolder<T, LabelRowBinding> {

    public SelectableViewHolder(LabelRowBinding binding) {
        super(binding);
    }

    @Override
    public void bind(T item, int position) {
        binding.labelText.setText(item.toString());
    }

    public void setSelected(boolean isSelected) {
        binding.labelText.setSelected(isSelected);
        binding.rowContainer.setSelected(isSelected);
    }
}
