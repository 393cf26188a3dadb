/*
 * Binds a VH_Plan against a source view by looking up tvPlanName there as a required TextView. Its
 * unbind has no stored references to release.
 */
package alrelio.android.consumer.insurance.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class VH_Plan_ViewBinding implements Unbinder {
  public VH_Plan_ViewBinding(VH_Plan holder, View source) {

    TextView tvPlanName = Utils.findRequiredViewAsType(source, R.id.tvPlanName, "field 'tvPlanName'", TextView.class);
    // The holder declares no field to take this view.
    throw null;
  }

  @Override
  public void unbind() {
  }
}
