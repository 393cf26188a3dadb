package alrelio.android.consumer.service.ber;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

/**
 * Binds tvItemTitle to R.id.labelText. The lookup throws if that id is missing from the row
 * layout or is not a TextView.
 */
public class AccessoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccessoriesAdapter.ViewHolder target;

  public AccessoriesAdapter$ViewHolder_ViewBinding(AccessoriesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.labelText, "field 'tvItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AccessoriesAdapter.ViewHolder target = this.target;
    // unbind may run only once. A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
  }
}
