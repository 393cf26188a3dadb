/*
 * Wires the five views of a claim-plan row into the fields of
 * ClaimPlanSelecionAdapter.SelectPlanVH, and clears them again on unbind. The constructor looks up
 * each view by id in source and assigns it to the matching field. unbind nulls those fields once
 * and rejects any later call.
 */
package alrelio.android.consumer.service.claimFulfilment.planSelection;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class ClaimPlanSelecionAdapter$SelectPlanVH_ViewBinding implements Unbinder {
  /**
   * Set while the views are bound; null marks that unbind has already run.
   */
  private ClaimPlanSelecionAdapter.SelectPlanVH target;

  public ClaimPlanSelecionAdapter$SelectPlanVH_ViewBinding(ClaimPlanSelecionAdapter.SelectPlanVH target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is not under source or the view has another
    // type, and names the field in the message.
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tvPlanName, "field 'tvPlanName'", TextView.class);
    target.tvPlanDescription = Utils.findRequiredViewAsType(source, R.id.tvPlanDescription, "field 'tvPlanDescription'", TextView.class);
    target.tvPlanStatus = Utils.findRequiredViewAsType(source, R.id.tvPlanStatus, "field 'tvPlanStatus'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.rlPlanContainer = Utils.findRequiredViewAsType(source, R.id.rlPlanContainer, "field 'rlPlanContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClaimPlanSelecionAdapter.SelectPlanVH target = this.target;
    // A second unbind throws here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
    target.tvPlanDescription = null;
    target.tvPlanStatus = null;
    target.tvDescription = null;
    target.rlPlanContainer = null;
  }
}
