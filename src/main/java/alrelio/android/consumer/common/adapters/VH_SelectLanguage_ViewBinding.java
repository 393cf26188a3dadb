/*
 * Fills the language holder's tvData field with the required CheckedTextView from the row view and
 * sets it back to null on unbind.
 */
package alrelio.android.consumer.common.adapters;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class VH_SelectLanguage_ViewBinding implements Unbinder {
  private VH_SelectLanguage target;

  public VH_SelectLanguage_ViewBinding(VH_SelectLanguage target, View source) {
    this.target = target;

    target.tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    VH_SelectLanguage target = this.target;
    // Calling unbind twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
  }
}
