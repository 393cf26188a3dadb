/*
 * Fills the two text fields of the activation adapter's step holder from its row view and clears
 * them on unbind. Lookup fails if either id is missing or has another type, and a second unbind
 * throws.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class ActivationIntroAdapter$StepViewHolder_ViewBinding implements Unbinder {
  private ActivationIntroAdapter.StepViewHolder target;

  public ActivationIntroAdapter$StepViewHolder_ViewBinding(ActivationIntroAdapter.StepViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error message if the lookup fails.
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    target.tvStepDescription = Utils.findRequiredViewAsType(source, R.id.tvStepDescription, "field 'tvStepDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivationIntroAdapter.StepViewHolder target = this.target;
    // target is cleared by the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStep = null;
    target.tvStepDescription = null;
  }
}
