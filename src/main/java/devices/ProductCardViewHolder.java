/*
 * Fills a product card from a QuanoLio during the three-argument bind. A nonzero QuanoLio ID shows
 * status, reference ID, product name, brand name and an image, while an ID of zero turns the card
 * into an empty-state message. The image is loaded through the injected Glide RequestManager with
 * a listener that logs failures and changes the scaling once the image has loaded. Clicks on
 * rlSecond go to the OnPositionClickListener together with the QuanoLio held in the product field,
 * which each bind replaces.
 */
package devices;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.binding.ProductDetailsBinding;
import app.address2.OnPositionClickListener;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.util.Optional;

/**
 * Card for a QuanoLio. The item type is Object and is cast during binding.
 */
public class ProductCardViewHolder extends AbstractBetterViewHolder<Object, ProductDetailsBinding> {

    ProductDetailsBinding views;
    private final OnPositionClickListener presenter;
    private final RequestManager requestManager;
    private Context context;
    private QuanoLio product;

    public ProductCardViewHolder(ProductDetailsBinding binding, OnPositionClickListener itemClickListener, RequestManager requestManager) {
        super(binding);
        views = binding;
        presenter = itemClickListener;
        this.requestManager = requestManager;
        context = views.getRoot().getContext();
    }

    /**
     * Left empty, because all binding happens in the overload that also receives the position
     * within the list.
     */
    @Override
    public void bind(Object item, int position) {

    }

    @Override
    public void bind(Object item, int posInAdapter, int posInList) {
        super.bind(item, posInAdapter, posInList);

        // Throws ClassCastException if the item is not a QuanoLio.
        product = (QuanoLio) item;
        // An ID of 0 selects the empty-state layout in the else branch.
        if (product.getQuanoLioID() != 0) {
            views.serialText.setVisibility(View.VISIBLE);
            views.llFirst.setVisibility(View.VISIBLE);
            views.nameText.setVisibility(View.VISIBLE);
            views.productImage.setVisibility(View.VISIBLE);
            // Status text is chosen in this order: display text, then alternate display text, then
            // the request's raw status. For example, empty display text with alternate text set
            // gives the alternate text. With no service request at all it stays empty.
            String statusText = "";
            if (product.getConsumerServiceRequest() != null) {
                if (product.getConsumerServiceRequest().getDisplayInfo() != null) {
                    if (!TextUtils.isEmpty(product.getConsumerServiceRequest().getDisplayInfo().getDisplayText())) {
                        statusText = product.getConsumerServiceRequest().getDisplayInfo().getDisplayText();
                    } else if (!TextUtils.isEmpty(product.getConsumerServiceRequest().getDisplayInfo().getAlternateDisplayText())) {
                        statusText = product.getConsumerServiceRequest().getDisplayInfo().getAlternateDisplayText();
                    }
                }
                // Also reached when display info is null, so the raw status is used then too.
                if (TextUtils.isEmpty(statusText)) {
                    statusText = product.getConsumerServiceRequest().getStatus();
                }
                // nameText shows the reference ID when one exists; otherwise it is cleared.
                if (!TextUtils.isEmpty(product.getConsumerServiceRequest().getReferenceID())) {
                    views.nameText.setText(String.format(context.getString(R.string.track_reference_id), product.getConsumerServiceRequest().getReferenceID()));
                } else {
                    views.nameText.setText("");
                }
            }

            views.statusText.setText(statusText);
            if (product.getProduct() != null) {
                // Shows the product name, or an empty string when it is null, kept to a single
                // line.
                views.purchaseDateText.setText(Optional.orElse(product.getProduct().getProductName(), "").get());
                views.purchaseDateText.setMaxLines(1);
            }
            if (product.getBrand() != null && !TextUtils.isEmpty(product.getBrand().getBrandName())) {
                views.serialText.setText(Optional.orElse(product.getBrand().getBrandName(), "").get());
            } else {
                views.serialText.setText("");
            }
            // CENTER_INSIDE applies to the placeholder and error drawables, and onResourceReady
            // switches to FIT_CENTER once the real image arrives. Resetting it on every bind keeps
            // a recycled view from carrying FIT_CENTER over from an earlier item while the new
            // image loads.
            views.brandImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            String rawImageUrl = product.getQuanoLioImageUrl();
            if (!TextUtils.isEmpty(rawImageUrl)) {
                requestManager.load(rawImageUrl)
                        .placeholder(R.drawable.loading_animation)
                        .error(R.drawable.bg_border_dark_gray)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                AlrelioApp.logException(e);
                                // Returning false lets Glide go on to show the error drawable
                                // after the failure is logged.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                views.brandImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                // Returning false lets Glide put the loaded drawable into
                                // brandImage itself.
                                return false;
                            }
                        })
                        .into(views.brandImage);

            }
            // posInList is captured at bind time. The product handed to the listener is read from
            // the field when the click happens, so it is whichever item this holder bound last.
            View.OnClickListener clickListener = view ->
                    onItemAction(posInList, view);
            views.rlSecond.setOnClickListener(clickListener);
        } else {
            // Empty state: hides the detail views, shows the no_claim image and puts the
            // empty-request message into purchaseDateText.
            views.serialText.setVisibility(View.GONE);
            views.brandImage.setImageResource(R.drawable.no_claim);
            views.llFirst.setVisibility(View.GONE);
            views.nameText.setVisibility(View.GONE);
            views.productImage.setVisibility(View.GONE);
            views.purchaseDateText.setText(R.string.empty_track_request_card_message);
        }
    }


    private void onItemAction(int position, View view) {
        presenter.onPositionClick(view, product, position);
    }
}
