/*
 * Binds TouchScreenCheckActivity's views after the base activity's bindings. The one-argument
 * constructor uses the window's decor view as the search root, and the two-argument one sets the
 * base fields before llTouchScreenActivity.
 */
package alrelio.android.consumer.diagnosis;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class TouchScreenCheckActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TouchScreenCheckActivity target;

    public TouchScreenCheckActivity_ViewBinding(TouchScreenCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TouchScreenCheckActivity_ViewBinding(TouchScreenCheckActivity target, View source) {
        super(target, source);

        this.target = target;

        // This view is required: if the layout lacks it, binding throws instead of leaving the
        // field null.
        target.llTouchScreenActivity = Utils.findRequiredViewAsType(source, R.id.llTouchScreenActivity, "field 'llTouchScreenActivity'", LinearLayout.class);
    }
}
