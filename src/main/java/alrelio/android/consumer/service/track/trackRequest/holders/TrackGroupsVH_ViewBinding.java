/*
 * Fills TrackGroupsVH's four view fields by looking up their ids in the inflated row, and clears
 * them again in unbind.
 */
package alrelio.android.consumer.service.track.trackRequest.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class TrackGroupsVH_ViewBinding implements Unbinder {
    private TrackGroupsVH target;

    public TrackGroupsVH_ViewBinding(TrackGroupsVH target, View source) {
        this.target = target;

        target.tvTrackGroup = Utils.findRequiredViewAsType(source, R.id.tvTrackGroup, "field 'tvTrackGroup'", TextView.class);
        // Both connector lines are looked up without a type check because their fields are plain
        // View.
        target.vUpper = Utils.findRequiredView(source, R.id.vUpper, "field 'vUpper'");
        target.ivCircle = Utils.findRequiredViewAsType(source, R.id.ivCircle, "field 'ivCircle'", ImageView.class);
        target.vLower = Utils.findRequiredView(source, R.id.vLower, "field 'vLower'");
    }

    @Override
    public void unbind() {
        TrackGroupsVH target = this.target;
        // target is set to null before the fields are cleared, so a second unbind call reaches
        // this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTrackGroup = null;
        target.vUpper = null;
        target.ivCircle = null;
        target.vLower = null;
    }
}
