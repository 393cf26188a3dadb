/*
 * Row holder for a list of plain strings: bind writes each string into the row's label.
 */
package alrelio.android.consumer.service.ber;

import app.binding.CheckBoxItemBinding;

import oneplus.consumer.android.R;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class AccessoriesViewHolder extends AbstractBetterViewHolder<String, CheckBoxItemBinding> {

    /**
     * BEROptionViewHolder reads this as the layout for each entry in an option's nested
     * description list.
     */
    public static int layoutId = R.layout.item_accessories_list;

    protected AccessoriesViewHolder(CheckBoxItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(String item, int position) {
        binding.labelText.setText(item);
    }

}
