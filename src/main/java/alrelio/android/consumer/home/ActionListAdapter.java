/*
 * Shows action cards in a RecyclerView, each with a title, an optional count and an icon taken
 * from a drawable resource or loaded by Glide from a URL, and runs the item's action when its
 * content area is tapped. The item list comes in through setItems and is kept by reference, so
 * addItem and removeItem change the caller's list and notify only the affected position.
 * computeMaxLineCount measures titles off-screen to find the tallest one. The caller can pass that
 * count to setMinLines before holders are created, so that all cards share one title height.
 */
package alrelio.android.consumer.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import app.binding.CardLayoutBinding;
import config.AppConfig;
import app.common.FeatureFlagsKt;
import logging.Logger;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.Optional;

public class ActionListAdapter extends RecyclerView.Adapter<ActionListAdapter.ActionViewHolder> {

    /**
     * Null until setItems is called, and getItemCount, addItem and removeItem all use it, so
     * setItems must come first.
     */
    private ArrayList<ActionItem> items;
    private final RequestManager          glide;
    /**
     * Read only in onCreateViewHolder, so a later setMinLines reaches only holders created after
     * it.
     */
    private int minLines = 0;

    public ActionListAdapter(RequestManager glide) {
        this.glide = glide;
    }

    /**
     * Inflates a throwaway item_action view, sets the title and measures it at the width one card
     * gets in a two-column layout, then returns how many lines the title wraps to. If _22dp
     * resolves to 66 px and _5dp to 15 px on a 1080 px screen, the card width is (1080 - 132) / 2
     * - 30 = 444 px.
     */
    private static int getLineCount(Context context, String title, int width) {
        int widthMargin      = 2 * context.getResources().getDimensionPixelSize(R.dimen._22dp);
        int totalActionCards = 2;
        int actionWidth      = ((width - widthMargin) / totalActionCards) - (context.getResources().getDimensionPixelSize(R.dimen._5dp) * 2);
        Logger.info("Height Width + " + actionWidth);
        int measuredWidth, measuredHeight;
        // The width is fixed exactly and the height is left unspecified, so the text wraps only on
        // width and the line count covers the whole title.
        measuredWidth = View.MeasureSpec.makeMeasureSpec(actionWidth, View.MeasureSpec.EXACTLY);
        measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        View view = LayoutInflater.from(context).inflate(R.layout.item_action, null);
        TextView actionName = view.findViewById(R.id.tvActionName);
        actionName.setText(title);
        view.setLayoutParams(new ViewGroup.LayoutParams(actionWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(measuredWidth, measuredHeight);
        return actionName.getLineCount();
    }

    public static int computeMaxLineCount(ArrayList<ActionItem> data, Context context) {
        // Starts at 2, so a non-empty list never reports fewer than two lines, even when every
        // title fits on one.
        int maxLineCount = 2;
        data = Optional.orElse(data, new ArrayList<ActionItem>()).get();
        // An empty list returns 0, not the floor of 2.
        if (data.isEmpty()) {
            return 0;
        }
        // Falls back to 1080 px when the screen width reports 0, so measuring still has a usable
        // width.
        int screenWidth = ActivityUtilsKt.getScreenWidth() == 0 ? 1080 : ActivityUtilsKt.getScreenWidth();
        for (ActionItem item : data) {
            String title = Optional.orElse(item.getTitle(), "").get();
            if(!AppConfig.singleLineActionTitles && !FeatureFlagsKt.isGroupThreeActive())
            {
                // Mirrors the break inserted at bind time. The pattern is a literal single space,
                // so only the first space becomes a newline: "Pay Bill Now" becomes "Pay" over
                // "Bill Now".
                title = title.replaceFirst(" ", "\n");
            }
             int count = getLineCount(context, title, screenWidth);
            Logger.info("item Line Count : " + count);
            if (count > maxLineCount) {
                maxLineCount = count;
            }
        }
        Logger.info("Max Line Count : " + maxLineCount);
        return maxLineCount;
    }

    /**
     * Inserts at the front or appends, then notifies just that one position, so the RecyclerView
     * animates the insert without rebinding the rest.
     */
    void addItem(ActionItem item, boolean isFirstItem) {
        if (isFirstItem) {
            items.add(0, item);
            notifyItemInserted(0);
        } else {
            items.add(items.size(), item);
            notifyItemInserted(items.size() - 1);
        }
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        ActionItem data = items.get(position);
        String title = Optional.orElse(data.getTitle(), "").get();
        // The title is split at its first space only when single-line titles, list-style cards and
        // group three are all off.
        if(!AppConfig.singleLineActionTitles && !AppConfig.listActionCards && !FeatureFlagsKt.isGroupThreeActive()){
            title = title.replaceFirst(" ", "\n");
        }
        holder.binding.titleText.setText(title);
        if (data.isCountVisible()) {
            holder.binding.subtitleText.setText(String.valueOf(data.getCount()));
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitleText.setVisibility(View.GONE);
        }
        // A positive icon resource wins over the image URL. With neither, the image view is left
        // as it was, and holders are recycled.
        if (data.getIconRes() > 0) {
            Drawable drawable= ContextCompat.getDrawable(holder.itemView.getContext(), data.getIconRes());
            holder.binding.thumbnailImage.setImageDrawable(drawable);
        } else if(!TextUtils.isEmpty(data.getImageUrl())){
            glide.load(data.getImageUrl()).into(holder.binding.thumbnailImage);
        }
        // The listener captures this bind's item, so a recycled holder runs the action of the item
        // it was last bound to.
        holder.binding.contentContainer.setOnClickListener(view -> runItemAction(data,view));
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CardLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_action, parent, false);
        // minLines is applied once, when the holder is created.
        return new ActionViewHolder(binding, minLines);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<ActionItem> getItems() {
        return items;
    }

    /**
     * @param title title of the item to be removed
     * @return true if removed
     */
    public boolean removeItem(String title) {
        if(TextUtils.isEmpty(title)){
            return false;
        }
        // Only the first title that matches ignoring case is removed, and later duplicates stay.
        // An item with a null title never matches, because equalsIgnoreCase(null) is false.
        ActionItem match = items.stream()
                .filter(item -> matchesTitle(title, item)).findFirst().orElse(null);
        if (match != null) {
            // Looks up the index so that the exact removed position can be notified.
            int index = items.indexOf(match);
            items.remove(index);
            notifyItemRemoved(index);
            return true;
        }
        return false;
    }

    private static void runItemAction(ActionItem item, View v) {
        item.getAction().run();
    }

    private static boolean matchesTitle(String title, ActionItem item) {
        return title.equalsIgnoreCase(item.getTitle());
    }

    public void setItems(ArrayList<ActionItem> items) {
        this.items = items;
    }

    public void setMinLines(int minLines) {
        this.minLines = minLines;
    }

    /**
     * Applies minLines. For list-style cards it also turns the vertical card into a row: the title
     * is start-aligned and centred vertically beside the thumbnail with 12dp vertical padding, and
     * the action image is shown.
     */
    class ActionViewHolder extends RecyclerView.ViewHolder {
        CardLayoutBinding binding;

        public ActionViewHolder(CardLayoutBinding itemBinding, int minLines) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            itemBinding.titleText.setMinLines(minLines);
            if(AppConfig.listActionCards) {
                int p = itemView.getContext().getResources().getDimensionPixelSize(R.dimen._12dp);
                itemBinding.titleText.setGravity(Gravity.START);
                itemBinding.titleText.setPadding(0, p, 0, p);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemBinding.titleText.getLayoutParams();
                // BELOW has to be dropped before END_OF is added, otherwise the title would still
                // sit under the thumbnail rather than beside it.
                params.removeRule(RelativeLayout.BELOW);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                params.addRule(RelativeLayout.END_OF, itemBinding.thumbnailImage.getId());
                itemBinding.titleText.setLayoutParams(params);
                TextViewCompat.setTextAppearance(itemBinding.titleText, R.style.NormalMediumGeneral);
                RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) itemBinding.thumbnailImage.getLayoutParams();
                imageParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                params.setMargins(0, p, 0, p);
                itemBinding.thumbnailImage.setLayoutParams(imageParams);
                itemBinding.actionImage.setVisibility(View.VISIBLE);
                itemBinding.cardView.setElevation(1.0f);
            }
        }
    }
}
