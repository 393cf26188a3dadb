/*
 * Renders one colour or storage option as a selectable chip in the variant screen's option grids.
 * Labels containing "#" become a 30dp colour swatch and other labels become plain text.
 * setSelectedState marks the chip through the selected state of its root and title views.
 */
package app.upgrade.variant;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import app.binding.TitleRowBase;

import oneplus.consumer.android.R;

import alrelio.android.consumer.upgrade.chooseVarient.models.VariantOptionHolder;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.util.ActivityUtilsKt;

public class VariantOptionViewHolder extends AbstractBetterViewHolder<VariantOptionHolder, TitleRowBase> {
    public static int layoutId = R.layout.item_variant_option;

    private Context context;

    VariantOptionViewHolder(TitleRowBase binding, Context context) {
        super(binding);
        this.context = context;
    }


    @Override
    public void bind(VariantOptionHolder data, int position) {
        // colour options are shown as a swatch instead of text
        if (data.toString().contains("#")) {
            // The minimum sizes are cleared so the fixed 30dp size can take effect.
            binding.titleText.setMinWidth(0);
            binding.titleText.setMinHeight(0);

            ViewGroup.LayoutParams params = binding.titleText.getLayoutParams();
            params.width = ActivityUtilsKt.dpToPx(30, context);
            params.height = ActivityUtilsKt.dpToPx(30, context);
            binding.titleText.setText("");
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, so a
            // label containing "#" must be a full colour string such as "#FF0000".
            binding.titleText.setBackgroundColor(Color.parseColor(data.toString()));
            binding.titleText.setLayoutParams(params);
        } else {
            binding.titleText.setText(data.toString());
        }
    }

    public void setSelectedState(boolean selected) {
        binding.rootLayout.setSelected(selected);
        binding.titleText.setSelected(selected);
    }
}
