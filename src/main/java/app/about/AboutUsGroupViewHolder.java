/*
 * Shows an about item as a text row: it sets the title and tints every compound drawable with the
 * chevron colour.
 */
package app.about;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.binding.AboutUsBaseBinding;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.AboutUsInfoItem;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class AboutUsGroupViewHolder extends AbstractBetterViewHolder<AboutUsInfoItem, AboutUsBaseBinding> {
    @Override
    public void bind(AboutUsInfoItem aboutUsInfoItem, int pos) {
        binding.tvTitle.setText(aboutUsInfoItem.getTitle());
        // The array holds the left, top, right and bottom slots, and unset slots are null, hence
        // the check. SRC_IN keeps each drawable's shape but replaces its colour.
        Drawable[] drawables = binding.tvTitle.getCompoundDrawables();
        for (Drawable d : drawables) {
            if (d != null) {
                d.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), R.color.chevron), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public AboutUsGroupViewHolder(AboutUsBaseBinding v) {
        super(v);
    }
}
