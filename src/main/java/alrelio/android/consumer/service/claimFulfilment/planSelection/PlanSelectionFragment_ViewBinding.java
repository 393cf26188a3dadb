/*
 * Binds the fragment's rvPlans RecyclerView from its view by id and clears it on unbind. The
 * lookup throws if rvPlans is missing or is not a RecyclerView, and a second unbind also throws.
 */
package alrelio.android.consumer.service.claimFulfilment.planSelection;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class PlanSelectionFragment_ViewBinding implements Unbinder {
  private PlanSelectionFragment target;

  public PlanSelectionFragment_ViewBinding(PlanSelectionFragment target, View source) {
    this.target = target;

    target.rvPlans = Utils.findRequiredViewAsType(source, R.id.rvPlans, "field 'rvPlans'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, rvPlans stays null until the next bind.
    target.rvPlans = null;
  }
}
