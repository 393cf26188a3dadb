/*
 * Declares final references to 13 views of one inflated layout: a Button, an ImageView, a
 * LinearLayout, three RelativeLayouts, a SwitchCompat and six TextViews. A subclass finds each
 * view and passes them to the constructor, which stores them unchecked after ViewDataBinding is
 * initialized.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
    public final Button btnAction;
    public final ImageView ivIcon;
    public final LinearLayout llRowSwitch;
    public final RelativeLayout rlRowOne;
    public final RelativeLayout rlRowTwo;
    public final RelativeLayout rlSwitch;
    /**
     * A SwitchCompat from AppCompat, so its checked state is read and changed through the
     * CompoundButton methods.
     */
    public final SwitchCompat switchget;
    public final TextView tvIsEnabledTitle;
    public final TextView tvIsEnabledValue;
    public final TextView tvKeyText1;
    public final TextView tvKeyText2;
    public final TextView tvNotification;
    public final TextView tvValueText1;

    /**
     * Six TextView parameters come last and in a row, so a subclass must keep their order exactly;
     * swapping two compiles but shows text in the wrong view.
     */
    protected SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAction, ImageView ivIcon, LinearLayout llRowSwitch, RelativeLayout rlRowOne,
            RelativeLayout rlRowTwo, RelativeLayout rlSwitch, SwitchCompat switchget,
            TextView tvIsEnabledTitle, TextView tvIsEnabledValue, TextView tvKeyText1, TextView tvKeyText2,
            TextView tvNotification, TextView tvValueText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivIcon = ivIcon;
        this.llRowSwitch = llRowSwitch;
        this.rlRowOne = rlRowOne;
        this.rlRowTwo = rlRowTwo;
        this.rlSwitch = rlSwitch;
        this.switchget = switchget;
        this.tvIsEnabledTitle = tvIsEnabledTitle;
        this.tvIsEnabledValue = tvIsEnabledValue;
        this.tvKeyText1 = tvKeyText1;
        this.tvKeyText2 = tvKeyText2;
        this.tvNotification = tvNotification;
        this.tvValueText1 = tvValueText1;
    }
}
