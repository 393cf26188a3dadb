package ui.faq;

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

import y5.h_2;

/**
 * Shows an FAQTopic's name and, when it has an image URL, loads that image into the icon with a
 * loading placeholder.
 */
public class FaqTopicViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, FaqItemBindingBase> {
    private final RequestManager imageLoader;

    public FaqTopicViewHolder(FaqItemBindingBase binding, RequestManager imageLoader) {
        super(binding);
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(ItemEncapsulator content, int size, int position) {
        super.bind(content, size, position);
        if (content.getItem() instanceof FAQTopic) {
            FAQTopic faqTopic = (FAQTopic) content.getItem();
            binding.title.setText(faqTopic.getName());
            // A null or empty URL starts no load.
            if(!TextUtils.isEmpty(((FAQTopic) content.getItem()).getImageUrl())){
                imageLoader
                        .load(((FAQTopic) content.getItem()).getImageUrl())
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
                                // setPadding takes raw pixels, so this is 5 px on each side
                                // whatever the screen density. It is applied once an image
                                // arrives.
                                binding.icon.setPadding(5, 5, 5, 5);

                                return false;
                            }
                        })
                        .into(binding.icon);
            }
        }
    }

    @Override
    public void bind(ItemEncapsulator content, int position) {

    }
}
