/*
 * Binds a settings layout by handing its 13 id'd views to SwitchSettingsBinding, with no data
 * variables. mapBindings fills a 14-slot array from sViewsWithIds with the root at slot 0, and the
 * private constructor casts slots 1 to 13 in order. It then clears the root's layout tag,
 * registers this binding on the root and requests a rebind that applies nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_profile_settings.xml: the profile settings (ProfileSettingsFragment); its views have the ids of these fields.
 */
public class SettingsBinding extends SwitchSettingsBinding {
    /**
     * Created inline and filled in the static block. Each slot number must match the position of
     * its cast in the private constructor; switchget at 7 is the only SwitchCompat slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnAction, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.llRowSwitch, 3);
        sViewsWithIds.put(R.id.rlRowOne, 4);
        sViewsWithIds.put(R.id.rlRowTwo, 5);
        sViewsWithIds.put(R.id.rlSwitch, 6);
        sViewsWithIds.put(R.id.switchget, 7);
        sViewsWithIds.put(R.id.tvIsEnabledTitle, 8);
        sViewsWithIds.put(R.id.tvIsEnabledValue, 9);
        sViewsWithIds.put(R.id.tvKeyText1, 10);
        sViewsWithIds.put(R.id.tvKeyText2, 11);
        sViewsWithIds.put(R.id.tvNotification, 12);
        sViewsWithIds.put(R.id.tvValueText1, 13);
    }

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Null for the includes argument means no included layouts are mapped. 14 is the root slot
        // plus the 13 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the order that SwitchSettingsBinding's constructor takes them. The six
        // TextView slots, 8 to 13, look alike to the compiler, so a misordered one binds the wrong
        // text view without any error.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (SwitchCompat) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // False: no bound state is ever waiting.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so no change triggers a rebind.
        return false;
    }
}
