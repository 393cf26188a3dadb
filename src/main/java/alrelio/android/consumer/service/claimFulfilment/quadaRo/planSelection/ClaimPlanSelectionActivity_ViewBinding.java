/*
 * Binds the activity's plan list RecyclerView after the base binding has run, looking it up by its
 * layout id inside the given root view.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class ClaimPlanSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClaimPlanSelectionActivity target;

  /**
   * Uses the window decor view as the root, so the activity's content view must already hold
   * rvSelectPlan when this runs.
   */
  public ClaimPlanSelectionActivity_ViewBinding(ClaimPlanSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimPlanSelectionActivity_ViewBinding(ClaimPlanSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvSelectPlan, "field 'rvList'", RecyclerView.class);
  }
}
