/*
 * Connects a VH_ActivationStep to its views. The constructor looks up tvStep and tvStepDescription
 * in the source as required TextViews and stores them on the holder, and unbind later clears them
 * again.
 */
package alrelio.android.consumer.insurance.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class VH_ActivationStep_ViewBinding implements Unbinder {
  /**
   * Acts as a one-shot flag: it is non-null from construction until the first unbind.
   */
  private VH_ActivationStep holder;

  public VH_ActivationStep_ViewBinding(VH_ActivationStep holder, View source) {
    this.holder = holder;

    holder.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    holder.tvStepDescription = Utils.findRequiredViewAsType(source, R.id.tvStepDescription, "field 'tvStepDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    VH_ActivationStep target = holder;
    // Calling unbind a second time finds holder already null and throws, so each binding may be
    // unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing holder before the fields ensures any later unbind call reaches the throw above.
    holder = null;

    target.tvStep = null;
    target.tvStepDescription = null;
  }
}
