/*
 * Finds each view of an activation list row by id inside the row's root view, stores it in the
 * matching field of the row holder, and clears those fields again on unbind. The constructor
 * stores the holder and unbind consumes that stored reference, so each binding can be unbound
 * once.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class JalnoTixAdapter$ActivationViewHolder_ViewBinding implements Unbinder {
  private JalnoTixAdapter.ActivationViewHolder target;

  public JalnoTixAdapter$ActivationViewHolder_ViewBinding(
      JalnoTixAdapter.ActivationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type, so a
    // row layout missing any of these ids fails here instead of later through a null field.
    target.etJalnoTixCode = Utils.findRequiredViewAsType(source, R.id.etJalnoTixCode, "field 'etJalnoTixCode'", EditText.class);
    target.tvPlanUserMsg = Utils.findRequiredViewAsType(source, R.id.tvPlanUserMsg, "field 'tvPlanUserMsg'", TextView.class);
    target.ivPlanThumbnail = Utils.findRequiredViewAsType(source, R.id.ivPlanThumbnail, "field 'ivPlanThumbnail'", ImageView.class);
    // No type check here, because underLineCode is held as a plain View.
    target.underLineCode = Utils.findRequiredView(source, R.id.underLineCode, "field 'underLineCode'");
    target.rlActivationCode = Utils.findRequiredViewAsType(source, R.id.rlActivationCode, "field 'rlActivationCode'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvActivationCode = Utils.findRequiredViewAsType(source, R.id.tvActivationCode, "field 'tvActivationCode'", TextView.class);
    target.imgQRCode = Utils.findRequiredViewAsType(source, R.id.imgQRCode, "field 'imgQRCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    JalnoTixAdapter.ActivationViewHolder target = this.target;
    // A second unbind reaches this throw, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etJalnoTixCode = null;
    target.tvPlanUserMsg = null;
    target.ivPlanThumbnail = null;
    target.underLineCode = null;
    target.rlActivationCode = null;
    target.ivStatus = null;
    target.tvActivationCode = null;
    target.imgQRCode = null;
  }
}
