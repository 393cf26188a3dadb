/*
 * Keeps its own list of types, which setAppointmentTypes replaces wholesale before redrawing all
 * rows. Each bound row shows the type's name and estimated time, and hides the time when it is
 * empty. A tap hands that row's type to the listener, if one is set.
 */
package alrelio.android.consumer.storeLogin.appointment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.storeLogin.models.AppointmentType;

/**
 * The appointment types, one row each (name and estimated time); a tap reports the type.
 */
class AppointmentTypeAdapter extends RecyclerView.Adapter<AppointmentTypeAdapter.TypeViewHolder> {

    interface OnItemClickListener {
        void onItemClick(AppointmentType appointmentType);
    }

    /**
     * Owned by the adapter: setAppointmentTypes copies the caller's elements in, so later changes
     * to the caller's list do not show here.
     */
    private final ArrayList<AppointmentType> appointmentTypes = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * types must not be null; addAll would throw after the old rows were already cleared.
     */
    void setAppointmentTypes(ArrayList<AppointmentType> types) {
        appointmentTypes.clear();
        appointmentTypes.addAll(types);
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_appointment_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        AppointmentType type = appointmentTypes.get(position);
        holder.name.setText(type.getName());
        holder.time.setText(type.getEstimatedTime());
        // A null or "" estimate gives GONE, so the row takes no space for it; "15 min" would stay
        // VISIBLE.
        holder.time.setVisibility(TextUtils.isEmpty(type.getEstimatedTime()) ? View.GONE : View.VISIBLE);
        // The lambda captures this row's type, while the listener is read only at tap time, so a
        // listener set after binding still gets the taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(type);
            }
        });
    }

    @Override
    public int getItemCount() {
        return appointmentTypes.size();
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;

        /**
         * Both ids are looked up once per holder and reused on each rebind.
         */
        TypeViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvAppointmentType);
            time = itemView.findViewById(R.id.tvEstimatedTime);
        }
    }
}
