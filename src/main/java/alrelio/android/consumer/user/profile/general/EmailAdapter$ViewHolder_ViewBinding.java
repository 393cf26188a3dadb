/*
 * Looks up the email row's TextView by id, stores it on the view holder and clears it again on
 * unbind. A binding unbinds once: the first call drops the target, so a second call throws
 * IllegalStateException.
 */
package alrelio.android.consumer.user.profile.general;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class EmailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmailAdapter.ViewHolder target;

  public EmailAdapter$ViewHolder_ViewBinding(EmailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming tvEmail if the row has no such id or the view is not a TextView.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    EmailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmail = null;
  }
}
