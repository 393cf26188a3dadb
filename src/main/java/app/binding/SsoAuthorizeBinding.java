/*
 * Binds the SSO authorization layout, which holds a checkbox, an image, three text views, a button
 * and its containers. Nine ids map to slots 1 to 9, and the public constructor has the data
 * binding library fill a ten slot array from root. The private constructor casts slots 1 to 9 into
 * ItemActionBinding's parameters and keeps the RelativeLayout in slot 0 as rootLayout. Nothing is
 * bound to data: the only state is a dirty flag that invalidateAll raises, executeBindings clears
 * and hasPendingBindings reports.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Layout binding for the SSO authorization content.
 */
public class SsoAuthorizeBinding extends ItemActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.sso_authorize_heading, 2);
        sViewsWithIds.put(R.id.rlemailcontainer, 3);
        sViewsWithIds.put(R.id.ivMail, 4);
        sViewsWithIds.put(R.id.sso_authorize_email, 5);
        sViewsWithIds.put(R.id.llTnC, 6);
        sViewsWithIds.put(R.id.cbTnC, 7);
        sViewsWithIds.put(R.id.tvTnCAgreement, 8);
        sViewsWithIds.put(R.id.btnSignIn, 9);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout from slot 0, which ItemActionBinding's constructor does not receive.
     */
    private final RelativeLayout rootLayout;

    public SsoAuthorizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus the root slot. Adding an id to the table means raising
        // this count as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variableId is accepted and the value discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable field is tracked, so every change notification is reported as not
        // affecting the binding.
        return false;
    }

    private SsoAuthorizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        // Arguments follow ItemActionBinding's parameter order, not slot order, so
        // btnSignIn at slot 9 comes first. Each cast must match the view type of its id, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (Button) bindings[9],
                (CheckBox) bindings[7],
                (ImageView) bindings[4],
                (LinearLayout) bindings[6],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[8]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then registers this binding on root, and invalidateAll
        // requests the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
