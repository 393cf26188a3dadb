/*
 * Shows a guide post's title in the banner's message text when the bound item is a GuidePost.
 */
package ui.faq;

import android.text.TextUtils;

import app.binding.InfoBannerBase;

import alrelio.android.consumer.faqs.models.GuidePost;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public class GuidePostViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, InfoBannerBase> {


    public GuidePostViewHolder(InfoBannerBase binding) {
        super(binding);
    }

    @Override
    public void bind(ItemEncapsulator content, int size, int position) {
        super.bind(content, size, position);
        if(content.getItem() instanceof GuidePost){
            GuidePost post = (GuidePost) content.getItem();
            // A null or empty title becomes an empty string, so a recycled banner never keeps the
            // previous post's text.
            binding.messageText.setText(TextUtils.isEmpty(post.getPostTitle())?"":post.getPostTitle());
        }
    }

    /**
     * The three-argument bind does all the work.
     */
    @Override
    public void bind(ItemEncapsulator content, int position) {

    }
}
