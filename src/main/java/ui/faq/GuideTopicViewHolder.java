/*
 * Binds a guide topic row: the topic name, rendered from HTML, goes into the title, and the topic
 * image is loaded into the icon with Glide. The icon is hidden when the topic has no image URL.
 */
package ui.faq;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.FaqItemBindingBase;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.faqs.models.GuideTopic;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.util.WordUtils;


public class GuideTopicViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, FaqItemBindingBase> {

    private final RequestManager imageLoader;

    public GuideTopicViewHolder(FaqItemBindingBase binding, RequestManager imageLoader) {
        super(binding);
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(ItemEncapsulator content, int size, int position) {
        super.bind(content, size, position);
        if (content.getItem() instanceof GuideTopic) {
            GuideTopic topic= (GuideTopic) content.getItem();
            // Names may carry HTML markup, so they go through WordUtils.fromHtml, and an empty or
            // null name gives an empty title.
            binding.title.setText(TextUtils.isEmpty(topic.getName())?"": WordUtils.fromHtml(topic.getName()));
            if(!TextUtils.isEmpty(topic.getImageUrl())){
                imageLoader
                        .load(topic.getImageUrl())
                        .placeholder(R.drawable.loading_animation)
                        .listener(new RequestListener<Drawable>() {
                            // Logs the load error, and returning false leaves Glide's default
                            // failure handling in place.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> glideTarget, boolean b) {
                                AlrelioApp.logException(e);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                // Adds 5 pixels of padding once the image is ready, and returning
                                // false lets Glide still draw it into the icon.
                                binding.icon.setPadding(5, 5, 5, 5);

                                return false;
                            }
                        })
                        .into(binding.icon);

            }
            // The icon is shown only when a URL exists, and this visibility is set right after the
            // load starts without waiting for its outcome.
            binding.icon.setVisibility(TextUtils.isEmpty(topic.getImageUrl())? View.GONE:View.VISIBLE);
        }
    }

    @Override
    public void bind(ItemEncapsulator content, int position) {

    }
}
