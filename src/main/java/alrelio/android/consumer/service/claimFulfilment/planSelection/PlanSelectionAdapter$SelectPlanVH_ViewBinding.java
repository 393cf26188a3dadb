/*
 * Binds the name, description and container views of a PlanSelectionAdapter.SelectPlanVH from its
 * row view, and releases them on unbind. Each lookup by id fails at once if the view is missing or
 * of another type. unbind may run once, after which the target is dropped.
 */
package alrelio.android.consumer.service.claimFulfilment.planSelection;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class PlanSelectionAdapter$SelectPlanVH_ViewBinding implements Unbinder {
  private PlanSelectionAdapter.SelectPlanVH target;

  public PlanSelectionAdapter$SelectPlanVH_ViewBinding(PlanSelectionAdapter.SelectPlanVH target,
      View source) {
    this.target = target;

    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tvPlanName, "field 'tvPlanName'", TextView.class);
    target.tvPlanDescription = Utils.findRequiredViewAsType(source, R.id.tvPlanDescription, "field 'tvPlanDescription'", TextView.class);
    target.rlPlanContainer = Utils.findRequiredViewAsType(source, R.id.rlPlanContainer, "field 'rlPlanContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlanSelectionAdapter.SelectPlanVH target = this.target;
    // Calling unbind twice throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvPlanName = null;
    target.tvPlanDescription = null;
    target.rlPlanContainer = null;
  }
}
