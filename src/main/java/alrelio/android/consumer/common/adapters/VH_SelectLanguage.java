/*
 * Binds a language row by showing the item's text in a checkable view. The row is checked only
 * when that text matches the display name of the language code currently selected for the app.
 */
package alrelio.android.consumer.common.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import app.common.AppUtils2;
import app.common.LanguageUtils;

import alrelio.android.consumer.base.adapter.BaseViewHolder;

import oneplus.consumer.android.R;

import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.util.Optional;

public class VH_SelectLanguage extends BaseViewHolder<ItemEncapsulator> {

    @BindView(R.id.tvData)
    public CheckedTextView tvData;

    private Context context;

    public static int layoutId = R.layout.item_language_select;

    public VH_SelectLanguage(View view) {
        super(view);
        context = view.getContext();
    }

    @Override
    public void bind(ItemEncapsulator model, int position) {
        String s = model.getItem().toString();
        tvData.setText((CharSequence) Optional.orElse(s, "").get());

        // Matching is by display text, not by code, so a row is checked only if its text equals
        // the name LanguageUtils gives for the selected code.
        if (tvData.getText().equals(LanguageUtils.getLanguageName(AppUtils2.getSelectedLanguageCode(context)))) {
            tvData.setChecked(true);
        } else {
            tvData.setChecked(false);
        }
    }
}
