/*
 * Fills one BER option row with its heading and description, plus an action button that appears
 * only for button options. For options that carry a description list, the row also shows a nested,
 * non-clickable list of strings, each drawn with AccessoriesViewHolder.
 */
package alrelio.android.consumer.service.ber;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.CheckBoxItemBinding;
import app.binding.OptionBindingBase;

import alrelio.android.consumer.service.models.ber.BEROption;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;

public class BEROptionViewHolder extends AbstractBetterViewHolder<BEROption, OptionBindingBase> {

    protected BEROptionViewHolder(OptionBindingBase binding) {
        super(binding);
    }

    @Override
    public void bind(BEROption item, int itemCount, int position) {
        // The base binding runs first, and the row's own fields are filled after it.
        super.bind(item, itemCount, position);

        binding.headingText.setText(item.getSectionHeading());
        binding.descriptionText.setText(item.getSectionDescription());

        if (item.isButton()) {
            binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            binding.actionButton.setVisibility(View.GONE);
        }

        // A new layout manager and adapter are built on every bind, so a recycled row shows the
        // current item's description strings using the AccessoriesViewHolder layout.
        if (item.isShowDescriptionList()){
            final LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
            SimpleGenericRecyclerViewAdapter recyclerViewAdapter = new SimpleGenericAdapterBuilder<>(binding.getRoot().getContext(),
                    String.class, AccessoriesViewHolder.layoutId, BEROptionViewHolder::createAccessoriesViewHolder)
                    .setItems(item.getDescriptionListDetails())
                    .setClickable(false)
                    .buildRecyclerViewAdapter();

            binding.descriptionList.setLayoutManager(layoutManager);
            binding.descriptionList.setAdapter(recyclerViewAdapter);
            binding.descriptionList.setVisibility(View.VISIBLE);
        } else {
            binding.descriptionList.setVisibility(View.GONE);
        }

        // The last item has no divider below it.
        if (position == itemCount - 1) {
            binding.divider.setVisibility(View.GONE);
        }
    }

    /**
     * The binding is cast to CheckBoxItemBinding, so AccessoriesViewHolder.layoutId must inflate
     * that binding type.
     */
    private static AbstractBetterViewHolder createAccessoriesViewHolder(ViewDataBinding v) {
        return new AccessoriesViewHolder((CheckBoxItemBinding) v);
    }

    @Override
    public void bind(BEROption item, int position) {

    }
}
