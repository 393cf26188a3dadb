/*
 * RecyclerView adapter that lists help Content items. Each row is inflated from
 * item_serial_help_content through data binding. Binding renders the HTML description as label
 * text and loads the item's image with the supplied Glide RequestManager when one is set;
 * otherwise it hides the icon.
 */
package app.adddevice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import app.binding.HelpContentBinding;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.addDevice.gsx.models.Content;
import alrelio.base.sdk.util.WordUtils;

public class HelpContentAdapter extends RecyclerView.Adapter<HelpContentAdapter.ContentViewHolder> {
    /**
     * Must be non-null, since getItemCount calls size on it.
     */
    private final ArrayList<Content> contents;
    private final RequestManager requestManager;

    HelpContentAdapter(ArrayList<Content> contents, RequestManager requestManager) {
        this.contents = contents;
        this.requestManager = requestManager;
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        Content item = contents.get(position);
        holder.binding.labelText.setText(WordUtils.fromHtml(item.getDescription()));

        if (item.getImage() != null && !item.getImage().isEmpty()) {
            holder.binding.iconImage.setVisibility(View.VISIBLE);
            // Glide loads into the bound ImageView, so each row reuses the adapter's shared
            // RequestManager.
            requestManager.load(item.getImage())
                    .into(holder.binding.iconImage);
        } else {
            // Needed because holders are recycled: a row that earlier showed an image would
            // otherwise keep its icon visible.
            holder.binding.iconImage.setVisibility(View.GONE);
        }
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView adds the row view itself.
        HelpContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_serial_help_content, parent, false);
        return new ContentViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches labelText and iconImage without view lookups.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        HelpContentBinding binding;

        ContentViewHolder(HelpContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
