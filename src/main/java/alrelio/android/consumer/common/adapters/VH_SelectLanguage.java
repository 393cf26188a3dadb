package alrelio.android.consumer.common.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import et.AppPreferences;
import et.LanguageNames;

import ip.BaseViewHolder;

import oneplus.consumer.android.R;

import op.ListItem;

import alrelio.base.sdk.util.Optional;

public class VH_SelectLanguage extends BaseViewHolder<ListItem> {

    @BindView(R.id.tvData)
    public CheckedTextView tvData;

    private Context context;

    /**
     * The layout this holder is inflated from. It must contain a CheckedTextView with the id
     * tvData.
     */
    public static int layoutId = R.layout.item_language_select;

    public VH_SelectLanguage(View view) {
        super(view);
        context = view.getContext();
    }

    @Override
    public void bind(ListItem model, int position) {
        String s = model.getData().toString();
        tvData.setText((CharSequence) Optional.orElse(s, "").get());

        // A row is checked when its text equals the display name of the saved language code.
        if (tvData.getText().equals(LanguageNames.getDisplayName(AppPreferences.getLanguageCode(context)))) {
            tvData.setChecked(true);
        }
    }
}
