/*
 * Fills an issue holder's text and container fields from its row view and clears both on unbind.
 * The constructor throws if either view is missing or of the wrong type.
 */
package alrelio.android.consumer.common.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class VH_ItemIssue_ViewBinding implements Unbinder {
  private VH_ItemIssue target;

  public VH_ItemIssue_ViewBinding(VH_ItemIssue target, View source) {
    this.target = target;

    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tvIssue, "field 'tvIssue'", TextView.class);
    target.llIssue = Utils.findRequiredViewAsType(source, R.id.llIssue, "field 'llIssue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VH_ItemIssue target = this.target;
    // A second unbind finds the target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIssue = null;
    target.llIssue = null;
  }
}
