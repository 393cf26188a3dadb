/*
 * Shows a list of activation steps in a RecyclerView, one row per step with its title and
 * description. onCreateViewHolder and onBindViewHolder hand off to the public create and bind
 * methods. The holder fills its two text views with ButterKnife in its constructor. The item count
 * is the size of the list passed to the constructor.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import logging.Logger;

import oneplus.consumer.android.R;
import oneplus.consumer.android.R2;

import alrelio.android.consumer.insurance.models.ActivationStep;

public class ActivationIntroAdapter extends RecyclerView.Adapter<ActivationIntroAdapter.StepViewHolder> {
    /**
     * Held by reference, not copied, so the row count and contents follow whatever the caller's
     * list holds when it is read.
     */
    private final ArrayList<ActivationStep> steps;


    /**
     * A null list would throw at the first getItemCount call.
     */
    ActivationIntroAdapter(ArrayList<ActivationStep> steps){
        this.steps = steps;
    }

    @NonNull
    @Override
    public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       return createStepViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull StepViewHolder holder, int position) {
        bindStepViewHolder(holder,position);
    }

    public StepViewHolder createStepViewHolder(@NonNull ViewGroup parent, int viewType){
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the layout's params are resolved against it.
        final View view = layoutInflater.inflate(R.layout.activation_step, parent, false);

        return new StepViewHolder(view);
    }
    public void bindStepViewHolder(@NonNull StepViewHolder holder, int position){
        // position comes from the RecyclerView and lies in 0 to getItemCount() minus 1.
        final ActivationStep step = steps.get(position);
        holder.tvStep.setText(step.getStepTitle());
        holder.tvStepDescription.setText(step.getStepDescription());
    }

    @Override
    public int getItemCount() {
        Logger.debug("Size: " + steps.size());
return steps.size();
    }

    class StepViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tvStep)
        TextView tvStep;
        @BindView(R2.id.tvStepDescription)
        TextView tvStepDescription;

        StepViewHolder(@NonNull final View itemView) {
            super(itemView);
            // Binds the annotated fields against itemView; it must run before bindStepViewHolder
            // reads tvStep or tvStepDescription.
            ButterKnife.bind(this,itemView);
        }
    }
}
