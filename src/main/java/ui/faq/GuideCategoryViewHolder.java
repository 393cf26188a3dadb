/*
 * Binds a guide category row: the title shows the subcategory name, the subtitle shows the post
 * count with a singular or plural word, and the icon is loaded with Glide from the subcategory
 * URL. The subtitle and icon are hidden when there is nothing to show.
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
import alrelio.android.consumer.faqs.models.GuideCategory;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;


public class GuideCategoryViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, FaqItemBindingBase> {

    private final RequestManager imageLoader;

    public GuideCategoryViewHolder(FaqItemBindingBase binding, RequestManager imageLoader) {
        super(binding);
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(ItemEncapsulator content, int size, int position) {
        super.bind(content, size, position);
        if (content.getItem() instanceof GuideCategory) {

            GuideCategory category = (GuideCategory) content.getItem();

            // Both start empty so that a category without a subcategory name shows a blank title
            // instead of stale text from a recycled row.
            String categoryName = "";
            String articlesCount = "";

            if (!TextUtils.isEmpty(category.getSubCategory())) {
                categoryName = category.getSubCategory();
            }

            // Only counts above one take the plural: 3 gives "3 Articles", 1 gives "1 Article",
            // and 0 gives "0 Article", which the visibility rule below hides anyway.
            if (category.getPostCount() > 1) {
                articlesCount = category.getPostCount() + " " + "Articles";
            } else {
                articlesCount = category.getPostCount() + " " + "Article";
            }

            binding.title.setText(categoryName);
            binding.subtitle.setText(articlesCount);
            binding.subtitle.setVisibility(category.getPostCount() > 0 ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(category.getSubcategoryURL())) {
                imageLoader
                        .load(category.getSubcategoryURL())
                        .placeholder(R.drawable.loading_animation)
                        .listener(new RequestListener<Drawable>() {
                            // Logs the failure, and returning false keeps Glide's normal failure
                            // handling.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> glideTarget, boolean b) {
                                AlrelioApp.logException(e);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                // Adds 5 pixels of padding once the image arrives, and returning
                                // false lets Glide still set it on the icon.
                                binding.icon.setPadding(5, 5, 5, 5);

                                return false;
                            }
                        })
                        .into(binding.icon);
            }
            // Visibility follows the URL alone, whether or not the load later succeeds.
            binding.icon.setVisibility(TextUtils.isEmpty(category.getSubcategoryURL()) ? View.GONE : View.VISIBLE);

        }
    }

    @Override
    public void bind(ItemEncapsulator content, int position) {

    }
}
