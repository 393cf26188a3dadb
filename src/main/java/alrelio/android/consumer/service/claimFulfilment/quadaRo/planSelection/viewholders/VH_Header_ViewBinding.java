/*
 * Assigns the header TextView found in the item view to the holder and nulls it on unbind, which
 * may be called only once.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class VH_Header_ViewBinding implements Unbinder {
  private VH_Header target;

  public VH_Header_ViewBinding(VH_Header target, View source) {
    this.target = target;

    // Throws if tvHeader is absent or is not a TextView.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    VH_Header target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
