/*
 * Binds one CountryData row in the country list. It writes a "name (phone code)" label into one of
 * two views, chosen by AppConfig.isCheckableMode. When the row has a flag URL, it loads that image
 * through the injected Glide RequestManager. In the checked-text branch, the row is ticked when it
 * matches the configured country name.
 */
package alrelio.android.consumer.user.login;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.binding.ItemCheckableBinding;

import app.common.AppConfigHelper;

import config.AppConfig;




import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.user.models.CountryData;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class CountryViewHolder extends AbstractBetterViewHolder<CountryData, ItemCheckableBinding> {

    /**
     * Injected through the constructor, so image loads follow the lifecycle this RequestManager
     * was created for.
     */
    private RequestManager glideRequestManager;

    CountryViewHolder(ItemCheckableBinding binding, RequestManager glideRequestManager) {
        super(binding);
        this.glideRequestManager = glideRequestManager;
    }


    @Override
    public void bind(CountryData item, int position) {
        // Example: the name Kenya with the phone code 254 gives "Kenya (254)". A null part appears
        // as the text "null" through string concatenation.
        String name_code = item.getCountryName() + " (" + item.getPhoneCode() + ")";
        if (!AppConfig.isCheckableMode) {
            binding.checkedTextView.setVisibility(View.VISIBLE);
            binding.checkedTextView.setText(name_code);
            // The row is checked when its country name equals the configured country name,
            // ignoring case.
            binding.checkedTextView.setChecked(AppConfigHelper.getCountryName().equalsIgnoreCase(item.getCountryName()));
        } else {
            binding.labelText.setVisibility(View.VISIBLE);
            binding.labelText.setText(name_code);
        }
        // With an empty or null URL, no load is started and the image view is left untouched.
        if (!TextUtils.isEmpty(item.getFlagImageURL()))
            glideRequestManager
                    .load(item.getFlagImageURL())
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.place_holder_image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            AlrelioApp.logException(e);
                            // Logs the failure first. Returning false lets Glide go on to show the
                            // error drawable in the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Padding is cleared only after a flag has loaded, so the placeholder
                            // and error drawables keep the view's existing padding.
                            binding.imageView.setPadding(0, 0, 0, 0);
                            return false;
                        }
                    })
                    .into(binding.imageView);

    }
}
