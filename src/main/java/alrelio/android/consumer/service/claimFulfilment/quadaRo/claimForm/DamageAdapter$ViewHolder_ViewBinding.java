/*
 * Binds a damage row's text view into its holder. unbind clears that reference again, so the
 * holder stops holding the view.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.claimForm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class DamageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DamageAdapter.ViewHolder target;

  public DamageAdapter$ViewHolder_ViewBinding(DamageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDamage = Utils.findRequiredViewAsType(source, R.id.tvDamage, "field 'tvDamage'", TextView.class);
  }

  @Override
  public void unbind() {
    DamageAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDamage = null;
  }
}
