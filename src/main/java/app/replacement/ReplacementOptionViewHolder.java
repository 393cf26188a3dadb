/*
 * Binds one ReplacementOptionResponse to a list row. Each text view is shown only when its value
 * is non-empty and hidden otherwise. RAM, storage and color get a localized label prefix. The
 * description shows the reimbursement text when present, and otherwise the labelled graphic value.
 */
package app.replacement;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.binding.ReplacementOptionBase;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.ReplacementOptionResponse;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class ReplacementOptionViewHolder extends AbstractBetterViewHolder<ReplacementOptionResponse, ReplacementOptionBase> {

    Context context;

    public ReplacementOptionViewHolder(ReplacementOptionBase binding) {
        super(binding);
        // The context comes from the row's root view and is used only to read label strings.
        context = binding.getRoot().getContext();
    }

    @Override
    public void bind(ReplacementOptionResponse replacementOptionResponse, int position) {
        // A null item or null optionValues binds nothing, so the views, including optionLayout,
        // keep whatever state they already had.
        if (replacementOptionResponse != null && replacementOptionResponse.getOptionValues() != null) {
            bindText(binding.tvBrandName, replacementOptionResponse.getOptionValues().getBrandName());
            bindText(binding.tvProductName, replacementOptionResponse.getOptionValues().getProductName());
            if (!TextUtils.isEmpty(replacementOptionResponse.getOptionValues().getReimbursmentText())) {
                bindText(binding.tvDescription, (replacementOptionResponse.getOptionValues().getReimbursmentText()));
            } else {
                bindText(binding.tvDescription, prefixLabel(replacementOptionResponse.getOptionValues().getGraphic(), context.getString(R.string.label_graphic)));
            }
            bindText(binding.tvRam, prefixLabel(replacementOptionResponse.getOptionValues().getRAM(), context.getString(R.string.label_RAM)));
            bindText(binding.tvStorage, prefixLabel(replacementOptionResponse.getOptionValues().getStorage(), context.getString(R.string.label_storage)));
            bindText(binding.tvColor, prefixLabel(replacementOptionResponse.getOptionValues().getColor(), context.getString(R.string.label_color)));
            binding.optionLayout.setVisibility(View.VISIBLE);
        }
    }

    private String prefixLabel(String s, String prefix) {
        // Null or empty values come back unchanged, so bindText hides the view. For example, "8GB"
        // with the label "RAM" gives "RAM: 8GB".
        return !TextUtils.isEmpty(s) ? prefix + ": " + s : s;
    }

    private void bindText(TextView view, String s) {
        // Visibility is set on both branches, so a recycled row never keeps a stale visible view
        // for an empty value.
        if (!TextUtils.isEmpty(s)) {
            view.setVisibility(View.VISIBLE);
            view.setText(s);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
