/*
 * Binds one invoice line to a row layout, choosing by the item's name between a plain name/value
 * pair and an emphasised total pair. Amounts go through CurrencyFormatHelper with the format and
 * currency code fixed at construction, and an item with sign 0 is shown as a green deduction.
 */
package invoice;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.ItemDetailBase;

import oneplus.consumer.android.R;

import app.common.CurrencyFormatHelper;

import alrelio.android.consumer.payment.models.InvoiceItem;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class InvoiceItemViewHolder extends AbstractBetterViewHolder<InvoiceItem, ItemDetailBase> {
    public static int layoutRes = R.layout.item_invoice;
    private Context context;
    /**
     * Format selector handed to CurrencyFormatHelper; the initial 0 is always replaced by the
     * constructor argument.
     */
    private int amountFormat = 0;
    private String currencyCode;


    public InvoiceItemViewHolder(ItemDetailBase binding, int amountFormat, String currencyCode) {
        super(binding);
        context = binding.getRoot().getContext();
        this.amountFormat = amountFormat;
        this.currencyCode = currencyCode;
    }

    /**
     * A name equal to "total" or "amount payable" ignoring case (so "TOTAL" matches) goes to the
     * total views, and a null name throws here. Each branch sets all four visibilities so a reused
     * holder does not keep the previous row's layout.
     */
    @Override
    public void bind(InvoiceItem item, int position) {
        // Summary rows are shown with the emphasised label and value views
        if (item.getItemName().equalsIgnoreCase("total") || item.getItemName().equalsIgnoreCase("amount payable")) {
            binding.tvItemName.setVisibility(View.GONE);
            binding.tvItemValue.setVisibility(View.GONE);
            binding.tvTotalName.setText(item.getItemName());
            binding.tvTotalValue.setText(CurrencyFormatHelper.formatCurrency(context, amountFormat, currencyCode, item.getValue()));
            binding.tvTotalName.setVisibility(View.VISIBLE);
            binding.tvTotalValue.setVisibility(View.VISIBLE);
        } else {
            binding.tvItemName.setText(item.getItemName());
            binding.tvTotalName.setVisibility(View.GONE);
            binding.tvTotalValue.setVisibility(View.GONE);
            binding.tvItemName.setVisibility(View.VISIBLE);
            binding.tvItemValue.setVisibility(View.VISIBLE);
            // Sign 0 marks a deduction: the formatted amount gets a leading minus and green text,
            // while any other sign resets the colour a reused holder would otherwise keep.
            if (item.getSign() == 0) {
                binding.tvItemValue.setTextColor(ContextCompat.getColor(context, R.color.alrelioGreen));
                binding.tvItemValue.setText(String.format("-%s", CurrencyFormatHelper.formatCurrency(context, amountFormat, currencyCode, item.getValue())));
            } else {
                binding.tvItemValue.setTextColor(ContextCompat.getColor(context, R.color.general_text));
                binding.tvItemValue.setText(CurrencyFormatHelper.formatCurrency(context, amountFormat, currencyCode, item.getValue()));
            }
        }
    }
}
