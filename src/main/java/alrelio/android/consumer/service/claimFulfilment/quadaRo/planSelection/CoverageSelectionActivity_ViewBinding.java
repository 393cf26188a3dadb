/*
 * Binds the coverage screen's list RecyclerView onto the activity, reusing the rvSelectPlan layout
 * id that the plan selection screen also uses, after the base class has bound its own views.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class CoverageSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CoverageSelectionActivity target;

  public CoverageSelectionActivity_ViewBinding(CoverageSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoverageSelectionActivity_ViewBinding(CoverageSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception if rvSelectPlan is missing or is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvSelectPlan, "field 'rvList'", RecyclerView.class);
  }
}
