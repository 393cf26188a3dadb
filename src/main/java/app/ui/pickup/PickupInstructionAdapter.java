/*
 * Shows PickupInstruction items in a RecyclerView. Each row has a title, an optional Glide-loaded
 * image, an optional HTML description, an optional link button and a checkbox. The adapter keeps
 * the caller's list without copying it, and toggling a row writes the checked state into the item
 * itself. Row clicks, description single taps and link clicks all go to the ButtonClickHandler
 * when it is not null.
 */
package app.ui.pickup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.binding.PickupInstructionBinding;
import app.common.AppUtils2;

import config.AppConfig;
import app.documents.ButtonClickHandler;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstruction;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

import java.util.ArrayList;

public class PickupInstructionAdapter extends RecyclerView.Adapter<PickupInstructionAdapter.PickupViewHolder> {
    private final ArrayList<PickupInstruction> instructions;
    private final ButtonClickHandler listener;
    /**
     * One detector serves every row. Its listener claims only single-tap-ups, so onTouchEvent
     * returns true just for those.
     */
    private final GestureDetector gestureDetector;
    private final Context context;
    private final RequestManager requestManager;

    public PickupInstructionAdapter(Context context, ArrayList<PickupInstruction> instructions, ButtonClickHandler listener, RequestManager requestManager) {
        this.instructions = instructions;
        this.listener = listener;
        this.context = context;
        this.gestureDetector = new GestureDetector(context, new TapGestureListener());
        this.requestManager = requestManager;
    }

    /**
     * Flips the row from the passed state rather than reading the item. With checked true, both
     * the checkbox and the item become false; otherwise both become true. The handler then
     * receives checkRow and the item, which is already updated.
     */
    private void toggleItem(boolean checked, int p, PickupInstructionBinding binding) {
        if (checked) {
            binding.checkBox.setChecked(false);
            instructions.get(p).setChecked(false);
        } else {
            binding.checkBox.setChecked(true);
            instructions.get(p).setChecked(true);
        }
        if (listener != null) {
            listener.onClick(binding.checkRow, instructions.get(p));
        }
    }

    private void dispatchClick(int position, View itemView) {
        if (listener != null) listener.onClick(itemView, instructions.get(position));
    }

    /**
     * Sends every description touch to the shared detector and toggles only on a single tap up, so
     * scrolls leave the item unchanged.
     */
    private void dispatchTouch(MotionEvent event, boolean checked, int position, PickupInstructionBinding binding) {
        if (gestureDetector.onTouchEvent(event)) {
            toggleItem(checked, position, binding);
        }
    }

    /**
     * Updates every item, then redraws all rows so each checkbox picks up the new state in bind.
     */
    public void setAllChecked(boolean b) {
        for (PickupInstruction instruction : instructions) {
            instruction.setChecked(b);
        }
        notifyDataSetChanged();
    }

    /**
     * Counts checked items and compares the count with the size. An empty list counts as all
     * checked, since 0 equals 0.
     */
    public boolean isAllChecked() {
        int i = 0;
        for (PickupInstruction instruction : instructions) {
            if (instruction.isChecked()) i++;
        }
        return i == instructions.size();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final PickupViewHolder holder, int position) {
        // The three-argument bind receives the list size, so it can hide the divider on the last
        // row.
        holder.bind(instructions.get(position), getItemCount(), position);
        final PickupInstructionBinding binding = holder.getBinding();
        // Listeners are replaced on every bind, each capturing the position passed to this call.
        binding.checkRow.setOnClickListener(v -> onCheckClick(binding, position, v));
        binding.descriptionView.setOnTouchListener((view, event) -> onRowTouch(binding, position, view, event));
        binding.linkButton.setOnClickListener(view -> onLinkClick(position, view));
    }

    @Override
    public PickupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PickupInstructionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pickup_instruction, parent, false);
        return new PickupViewHolder(binding, listener);
    }

    private void onCheckClick(PickupInstructionBinding binding, int position, View view) {
        toggleItem(binding.checkBox.isChecked(), position, binding);
    }

    // A single tap on the description toggles the item; the touch is not consumed.
    private boolean onRowTouch(PickupInstructionBinding binding, int position, View view, MotionEvent event) {
        dispatchTouch(event, binding.checkBox.isChecked(), position, binding);
        return false;
    }

    private void onLinkClick(int position, View view) {
        // Sends the link button and the item at this position to the handler. The checked state is
        // not changed.
        dispatchClick(position, view);
    }

    @Override
    public int getItemCount() {
        return instructions.size();
    }

    private static class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

    class PickupViewHolder extends AbstractBetterViewHolder<PickupInstruction, PickupInstructionBinding> {
        ButtonClickHandler listener;

        PickupViewHolder(PickupInstructionBinding binding, ButtonClickHandler listener) {
            super(binding);
            this.listener = listener;
        }

        /**
         * The two-argument overload does nothing. Only the three-argument bind fills the row.
         */
        @Override
        public void bind(PickupInstruction item, int position) {

        }

        @Override
        public void bind(PickupInstruction item, int size, int position) {
            super.bind(item, size, position);
            binding.titleText.setText(item.getTitle());
            // There are three cases. Images enabled with a non-empty URL shows the image instead
            // of the checkbox. Images enabled with an empty URL hides both. Images disabled shows
            // the checkbox and hides the image, whatever the URL.
            if (AppConfig.imagesEnabled && !(TextUtils.isEmpty(item.getImage()))) {
                binding.checkBox.setVisibility(View.GONE);
                // On success the image gets 5-pixel padding on each side. Both callbacks return
                // false, so Glide still delivers the result to the image view.
                requestManager.load(item.getImage()).placeholder(R.drawable.loading_animation).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        AlrelioApp.logException(e);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.image.setPadding(5, 5, 5, 5);
                        return false;
                    }
                }).into(binding.image);
                binding.image.setVisibility(View.VISIBLE);
            } else if (AppConfig.imagesEnabled && TextUtils.isEmpty(item.getImage())) {
                binding.checkBox.setVisibility(View.GONE);
                binding.image.setVisibility(View.GONE);
            } else {
                binding.checkBox.setVisibility(View.VISIBLE);
                binding.image.setVisibility(View.GONE);
            }
            // An empty or null description hides the view and skips loading HTML.
            if (!TextUtils.isEmpty(item.getDescription())) {
                binding.descriptionView.setVisibility(View.VISIBLE);
                loadDescriptionHtml(item.getDescription());
            } else {
                binding.descriptionView.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.getLink())) {
                binding.linkButton.setVisibility(View.GONE);
            } else {
                binding.linkButton.setVisibility(View.VISIBLE);
            }
            binding.checkBox.setChecked(instructions.get(position).isChecked());
            // The last row, position size - 1, hides its divider. With 3 items, only position 2
            // does.
            if (position == size - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }


        private void loadDescriptionHtml(String description) {
            // Loads the HTML from AppUtils2.buildHtmlBody as UTF-8 text/html with a null base URL.
            binding.descriptionView.loadDataWithBaseURL(null, AppUtils2.buildHtmlBody(context, description), "text/html", "UTF-8", null);
        }
    }
}
