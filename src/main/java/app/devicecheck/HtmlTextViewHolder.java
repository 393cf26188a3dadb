package app.devicecheck;

import oneplus.consumer.android.R;

import android.text.TextUtils;
import android.view.View;

import app.binding2.HtmlTextBinding;


import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.util.WordUtils;

public class HtmlTextViewHolder<C extends HtmlTextBinding> extends AbstractBetterViewHolder<String, C> {
    public static final int layoutId = R.layout.item_html_text;

    /**
     * TextUtils.isEmpty is true for both null and "". Either one hides the text view instead of
     * setting text.
     */
    @Override
    public void bind(String content, int adapterPosition) {
        if (!TextUtils.isEmpty(content)) {
            binding.textView.setText(WordUtils.fromHtml(content));
        } else {
            binding.textView.setVisibility(View.GONE);
        }
    }

    public HtmlTextViewHolder(C binding) {
        super(binding);
    }
}
