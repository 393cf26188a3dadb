/*
 * Shows one ActivationStep as a pair of texts. VH_ActivationStep_ViewBinding assigns the two
 * TextView fields, and bind copies the step's title and description into them.
 */
package alrelio.android.consumer.insurance.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import alrelio.android.consumer.base.adapter.BaseViewHolder;

import oneplus.consumer.android.R;

import alrelio.android.consumer.insurance.models.ActivationStep;

public class VH_ActivationStep extends BaseViewHolder<ActivationStep>{

    @BindView(R.id.tvStep)
    TextView tvStep;

    @BindView(R.id.tvStepDescription)
    TextView tvStepDescription;

    public VH_ActivationStep(View parent){
        super(parent);
    }

    /**
     * A null item throws at the first getter call. Both TextView fields must already be assigned,
     * or setText throws.
     */
    @Override
    public void bind(ActivationStep item, int pos) {
        tvStep.setText(item.getStepTitle());
        tvStepDescription.setText(item.getStepDescription());
    }
}
