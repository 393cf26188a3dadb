/*
 * RecyclerView adapter that binds notifications into rows with title, message, formatted date and
 * an unread marker, and keeps a selection set alongside the list. In selection mode each row and
 * its checkbox toggle membership in selectedItems and report the new state to the listener as true
 * or false. The fragment drives mode and selection through enterSelectionMode, exitSelectionMode,
 * selectAll and clearSelection. It reads the items and selections back for read marking and
 * deletion. getItems and getSelectedItems return the adapter's own lists, so changes to them
 * affect the adapter.
 */
package inbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductItemBinding;

import app.common.DateUtils2;

import app.documents.ButtonClickHandler;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import config.AppConfig;

import alrelio.android.consumer.home.models.Notification;
import alrelio.base.sdk.util.Optional;

class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private final Context context;
    private ArrayList<Notification> items;
    /**
     * Membership is checked with contains and remove, so Notification equality decides it; the set
     * survives mode changes until cleared.
     */
    private final ArrayList<Notification> selectedItems = new ArrayList<>();
    private final ButtonClickHandler selectionListener;
    /**
     * Decides whether rows show checkboxes and respond to clicks.
     */
    private boolean selectionMode = false;

    NotificationAdapter(ArrayList<Notification> items, Context context, ButtonClickHandler selectionListener) {
        this.items = items;
        this.context = context;
        this.selectionListener = selectionListener;
    }

    /**
     * Reapplies checkbox, click and background state on every bind, because recycled rows keep
     * whatever a previous item left. Outside selection mode the row and checkbox stop being
     * clickable. Selected rows get the highlight only on tablets.
     */
    private void bindSelectionState(NotificationViewHolder holder, Notification selected, View.OnClickListener listener) {
        if (selectionMode) {
            holder.binding.selectCheckBox.setVisibility(View.VISIBLE);
            holder.binding.selectCheckBox.setChecked(false);
            holder.binding.selectCheckBox.setOnClickListener(listener);
            holder.binding.selectCheckBox.setClickable(true);
            holder.binding.rootLayout.setClickable(true);
            holder.binding.rootLayout.setOnClickListener(listener);
            if (selectedItems.contains(selected)) {
                holder.binding.selectCheckBox.setChecked(true);
                if (AppConfig.isTablet) {
                    holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.background_divider_spacing));
                }
            } else {
                holder.binding.selectCheckBox.setChecked(false);
                holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }

        } else {
            holder.binding.selectCheckBox.setVisibility(View.GONE);
            holder.binding.selectCheckBox.setClickable(false);
            holder.binding.rootLayout.setClickable(false);
        }
    }

    /**
     * Adds or removes the notification, updates the checkbox in place, then reports the new state;
     * the first tap sends true and a second tap sends false.
     */
    private void toggleSelection(Notification selected, NotificationViewHolder holder, View v) {
        if (!selectedItems.contains(selected)) {
            selectedItems.add(selected);
            holder.binding.selectCheckBox.setChecked(true);
            if (AppConfig.isTablet) {
                holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.background_divider_spacing));
            }
            selectionListener.onClick(holder.binding.rootLayout, true);
        } else {
            selectedItems.remove(selected);
            holder.binding.selectCheckBox.setChecked(false);
            selectionListener.onClick(holder.binding.rootLayout, false);
            holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Rebinds every row so the checkboxes disappear; the selection itself is left as is.
     */
    void exitSelectionMode() {
        selectionMode = false;
        notifyItemRangeChanged(0, items.size());
    }

    /**
     * Rebinds every row so the checkboxes appear, checked for items already in the selection.
     */
    void enterSelectionMode() {
        selectionMode = true;
        notifyItemRangeChanged(0, items.size());
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int i) {
        final Notification notification = items.get(i);
        notification.getNotificationData();
        // A missing title or message shows as empty text.
        holder.binding.detailText.setText((CharSequence) Optional.orElse(notification.getTitle(),""
                ).get());
        holder.binding.nameText.setText((CharSequence) Optional.orElse(notification.getMessage(),""
                ).get());
        // Resets the background first; bindSelectionState may then apply the tablet highlight.
        holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        holder.binding.brandText.setText(DateUtils2.format(notification.getCreatedDate(), "hh:mm a, dd MMM yyyy", context));
        // The unread icon shows only when isRead is 0.
        if (notification.getIsRead() == 0)
            holder.binding.productIcon.setVisibility(View.VISIBLE);
        else
            holder.binding.productIcon.setVisibility(View.GONE);
        bindSelectionState(holder, notification, v -> toggleSelection(notification, holder, v));
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_notification, viewGroup, false);
        return new NotificationViewHolder(binding);
    }

    /**
     * Replaces the selection with every item and rebinds all rows.
     */
    void selectAll() {
        selectedItems.clear();
        selectedItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Compares sizes only, so an empty list with an empty selection counts as all selected.
     */
    boolean isAllSelected() {
        return selectedItems.size() == items.size();
    }

    /**
     * Empties the selection without rebinding any rows.
     */
    void clearSelection() {
        selectedItems.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<Notification> getItems() {
        return items;
    }

    ArrayList<Notification> getSelectedItems() {
        return selectedItems;
    }

    boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Swaps the list reference without notifying; the caller triggers the rebind.
     */
    public void setItems(ArrayList<Notification> items) {
        this.items = items;
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {
        ProductItemBinding binding;

        NotificationViewHolder(ProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
