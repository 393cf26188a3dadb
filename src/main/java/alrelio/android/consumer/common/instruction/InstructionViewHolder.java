/*
 * Binds one instruction row: HTML text, an optional image loaded with Glide, and a divider that is
 * hidden after the last row. Only the three-argument bind does any work, because it needs the item
 * total to decide on the divider.
 */
package alrelio.android.consumer.common.instruction;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.IconTextRowBinding;

import app.documents.ButtonClickHandler;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.WordUtils;

/**
 * View Holder for {@link Instruction} items
 */
public class InstructionViewHolder extends AbstractBetterViewHolder<Instruction, IconTextRowBinding> {

    private ButtonClickHandler callback;
    IconTextRowBinding itemBinding;
    private RequestManager requestManager;

    protected InstructionViewHolder(IconTextRowBinding itemBinding, ButtonClickHandler callback, RequestManager requestManager) {
        super(itemBinding);
        this.callback = callback;
        this.requestManager = requestManager;
        this.itemBinding = itemBinding;
    }

    @Override
    public void bind(Instruction data, int position) {

    }

    @Override
    public void bind(Instruction data, int position, int total) {
        super.bind(data, position, total);

        itemBinding.textView1.setText(WordUtils.fromHtml(data.getText()));
        // CENTER_INSIDE keeps the placeholder and error drawables at their natural size; the
        // listener switches to FIT_CENTER once the real image arrives.
        itemBinding.imageView1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A null URL counts as empty, so blank or missing URLs skip the load entirely.
        if (!TextUtils.isEmpty(Optional.orElse(data.getImageUrl(), "").get().trim()))
            requestManager.load(data.getImageUrl())
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.bg_border_dark_gray)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to show the error drawable once the
                            // failure is logged.
                            AlrelioApp.logException(e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            itemBinding.imageView1.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            // Returning false leaves it to Glide to put the image into the view.
                            return false;
                        }
                    }).into(itemBinding.imageView1);

        // Example: with 5 rows, position 4 hides its divider and positions 0 to 3 show theirs.
        itemBinding.view1.setVisibility(position == total - 1 ? View.GONE : View.VISIBLE);
    }


}
