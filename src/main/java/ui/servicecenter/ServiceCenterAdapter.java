/*
 * Feeds a list of service centers into a RecyclerView, inflating one item_service_center row per
 * entry. Each ServiceCenterViewHolder gets the shared click listener, selection listener and
 * hide-actions flag. The list is kept by reference, so later changes to it show only after the
 * adapter is notified.
 */
package ui.servicecenter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ServiceCenterItemBinding;

import java.util.ArrayList;

import app.address2.OnPositionClickListener;

import oneplus.consumer.android.R;

import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;

public class ServiceCenterAdapter extends RecyclerView.Adapter<ServiceCenterViewHolder> {

    private final ArrayList<ServiceCenter> centers;
    private final boolean hideActions;
    private SelectionListener selectionListener;
    private OnPositionClickListener clickListener;

    public ServiceCenterAdapter(ArrayList<ServiceCenter> serviceCenterRes, boolean hideAction, OnPositionClickListener listener
            , SelectionListener selectionListener) {
        centers = serviceCenterRes;
        hideActions = hideAction;
        clickListener = listener;
        this.selectionListener = selectionListener;
    }

    @Override
    public ServiceCenterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ServiceCenterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_service_center,
                viewGroup, false);
        return new ServiceCenterViewHolder(binding, clickListener, hideActions, selectionListener);
    }

    @Override
    public void onBindViewHolder(ServiceCenterViewHolder serviceCenterViewHolder, int i) {
        // Passing the size lets the holder recognise the last row and hide its divider.
        serviceCenterViewHolder.bind(centers.get(i), centers.size(), i);
    }

    @Override
    public int getItemCount() {
        return centers.size();
    }

    /**
     * Receives the map and call taps from each row.
     */
    public interface SelectionListener {
        void onMap(ServiceCenter serviceCenter);

        void onCall(ServiceCenter serviceCenter);
    }
}
