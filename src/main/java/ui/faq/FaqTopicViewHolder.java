/*
 * Binds a FAQ topic row: the title gets the topic name, and the icon is loaded with Glide from the
 * topic's image URL or cleared when there is none. The constructor records the icon's layout
 * padding. A recycled row whose icon was given 5-pixel padding after a successful load can then
 * get its original padding back when the next topic has no image.
 */
package ui.faq;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.FaqItemBindingBase;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.faqs.models.FAQTopic;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;


public class FaqTopicViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, FaqItemBindingBase> {
    private final RequestManager imageLoader;
    /**
     * These hold the icon's padding as inflated from the layout and are restored in the no-image
     * branch.
     */
    private final int iconPaddingLeft;
    private final int iconPaddingTop;
    private final int iconPaddingRight;
    private final int iconPaddingBottom;

    public FaqTopicViewHolder(FaqItemBindingBase binding, RequestManager imageLoader) {
        super(binding);
        this.imageLoader = imageLoader;
        this.iconPaddingLeft = binding.icon.getPaddingLeft();
        this.iconPaddingTop = binding.icon.getPaddingTop();
        this.iconPaddingRight = binding.icon.getPaddingRight();
        this.iconPaddingBottom = binding.icon.getPaddingBottom();
    }

    @Override
    public void bind(ItemEncapsulator content, int size, int position) {
        super.bind(content, size, position);
        if (content.getItem() instanceof FAQTopic) {
            FAQTopic faqTopic = (FAQTopic) content.getItem();
            binding.title.setText(faqTopic.getName());
            if(!TextUtils.isEmpty(((FAQTopic) content.getItem()).getImageUrl())){
                imageLoader
                        .load(((FAQTopic) content.getItem()).getImageUrl())
                        .placeholder(R.drawable.loading_animation)
                        .listener(new RequestListener<Drawable>() {
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target after the exception is logged.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> glideTarget, boolean b) {
                                AlrelioApp.logException(e);
                                return false;
                            }

                            // Applies 5 pixels of padding once the image is ready, and returning
                            // false lets Glide still set the drawable on the icon.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                binding.icon.setPadding(5, 5, 5, 5);

                                return false;
                            }
                        })
                        .into(binding.icon);
            } else {
                // Clearing cancels any request still pending from the row's previous topic, which
                // would otherwise drop its image into this row later.
                imageLoader.clear(binding.icon);
                binding.icon.setImageDrawable(null);
                binding.icon.setPadding(iconPaddingLeft, iconPaddingTop, iconPaddingRight, iconPaddingBottom);
            }
        }
    }

    @Override
    public void bind(ItemEncapsulator content, int position) {

    }
}
