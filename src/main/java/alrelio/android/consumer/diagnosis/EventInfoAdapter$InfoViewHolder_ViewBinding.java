/*
 * Fills an info row holder's name and value text views by id lookup in the row view, and nulls
 * them on unbind. The holder is kept only until unbind, so a second unbind finds it gone and
 * throws.
 */
package alrelio.android.consumer.diagnosis;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class EventInfoAdapter$InfoViewHolder_ViewBinding implements Unbinder {
    private EventInfoAdapter.InfoViewHolder target;

    public EventInfoAdapter$InfoViewHolder_ViewBinding(EventInfoAdapter.InfoViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here, with the quoted field name in the
        // message.
        target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tvInfoName, "field 'tvInfoName'", TextView.class);
        target.tvInfoValue = Utils.findRequiredViewAsType(source, R.id.tvInfoValue, "field 'tvInfoValue'", TextView.class);
    }

    @Override
    public void unbind() {
        EventInfoAdapter.InfoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInfoName = null;
        target.tvInfoValue = null;
    }
}
