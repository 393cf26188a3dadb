package on;

import android.content.Context;

import app.binding.CheckedTextBinding;

import oneplus.consumer.android.R;

import app.common.AppUtils2;
import app.common.LanguageUtils;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.util.Optional;

/**
 * One row of the language list. The row's text is the wrapped item's toString().
 */
public class LanguageViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, CheckedTextBinding> {
    public static int layoutId = R.layout.item_language_select;
    private Context context;

    public LanguageViewHolder(CheckedTextBinding binding) {
        super(binding);
        context = binding.getRoot().getContext();
    }

    @Override
    public void bind(ItemEncapsulator item, int position) {
        String language = item.getItem().toString();
        binding.checkedText.setText(Optional.orElse(language, "").get());

        // Marks the row checked when its text matches the name for the saved language code. When
        // there is no match, the row is unchecked.
        binding.checkedText.setChecked(binding.checkedText.getText().equals(LanguageUtils.getLanguageName(AppUtils2.getSelectedLanguageCode(context))));
    }
}
