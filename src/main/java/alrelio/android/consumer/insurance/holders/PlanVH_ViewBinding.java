/*
 * Connects the PlanVH view fields to the views in its row and releases them again. The constructor
 * looks up each view by id and checks its type. unbind clears the fields and works once per
 * binding.
 */
package alrelio.android.consumer.insurance.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class PlanVH_ViewBinding implements Unbinder {
  private PlanVH target;

  public PlanVH_ViewBinding(PlanVH target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tvPlanName, "field 'tvPlanName'", TextView.class);
    target.tvPlanPrice = Utils.findRequiredViewAsType(source, R.id.tvPlanPrice, "field 'tvPlanPrice'", TextView.class);
    target.ivPlan = Utils.findRequiredViewAsType(source, R.id.ivPlan, "field 'ivPlan'", ImageView.class);
    target.cbPlanSelect = Utils.findRequiredViewAsType(source, R.id.cbPlanSelect, "field 'cbPlanSelect'", CheckBox.class);
    target.rlPlanHolder = Utils.findRequiredViewAsType(source, R.id.rlPlanHolder, "field 'rlPlanHolder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlanVH target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvPlanName = null;
    target.tvPlanPrice = null;
    target.ivPlan = null;
    target.cbPlanSelect = null;
    target.rlPlanHolder = null;
  }
}
