/*
 * Binds an onboarding page straight on ViewDataBinding. mapBindings collects the root and eight
 * id-mapped views into a nine-slot array, and the private constructor casts every slot, including
 * the root at slot 0, into a final field. It then clears the root's layout tag, stores the binding
 * on the root and schedules a rebind. No variables or observed fields exist, so the overrides
 * report nothing to bind.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_onboarding_one.xml.
 */
public class OnboardingPageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView partnerBadge;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView onboardingImage;
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final Button getStartedButton;
    @NonNull
    public final Button continueButton;

    /**
     * Passed to mapBindings as its included-layouts table; because it is null, no nested layout in
     * the page gets a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partnerBadge, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.onboardingImage, 4);
        sViewsWithIds.put(R.id.buttons, 5);
        sViewsWithIds.put(R.id.nextButton, 6);
        sViewsWithIds.put(R.id.getStartedButton, 7);
        sViewsWithIds.put(R.id.continueButton, 8);
    }

    public OnboardingPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OnboardingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the inflated root, so rootLayout is the same view as the binding's root; it
        // must be a RelativeLayout or this cast throws.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.partnerBadge = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.subtitleText = (TextView) bindings[3];
        this.onboardingImage = (ImageView) bindings[4];
        this.buttons = (LinearLayout) bindings[5];
        // The three buttons are told apart only by their slots 6, 7 and 8, which must match the
        // ids mapped above.
        this.nextButton = (Button) bindings[6];
        this.getStartedButton = (Button) bindings[7];
        this.continueButton = (Button) bindings[8];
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
