package ui.faq;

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

import y5.h_2;

/**
 * Shows a GuideTopic's name and, when it has an image URL, loads that image into the icon.
 */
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
            // The name goes through WordUtils.fromHtml. A null or empty name shows "" without that
            // call.
            binding.title.setText(TextUtils.isEmpty(topic.getName())?"": WordUtils.fromHtml(topic.getName()));
            if(!TextUtils.isEmpty(topic.getImageUrl())){
                imageLoader
                        .load(topic.getImageUrl())
                        .g0(R.drawable.loading_animation)
                        .N0(new x5.e_2<Drawable>() {
                            @Override
                            public boolean a(GlideException e, Object o, h_2<Drawable> glideTarget, boolean b) {
                                // Load failures are only logged.
                                AlrelioApp.logException(e);
                                return false;
                            }

                            @Override
                            public boolean b(Drawable resource, Object o, h_2<Drawable> target, g5.a_2 dataSource, boolean b) {
                                // 5 raw pixels on each side, not density-scaled.
                                binding.icon.setPadding(5, 5, 5, 5);

                                return false;
                            }
                        })
                        .into(binding.icon);

            }
            // The icon is hidden whenever the URL is empty.
            binding.icon.setVisibility(TextUtils.isEmpty(topic.getImageUrl())? View.GONE:View.VISIBLE);
        }
    }

    @Override
    public void bind(ItemEncapsulator content, int position) {

    }
}
