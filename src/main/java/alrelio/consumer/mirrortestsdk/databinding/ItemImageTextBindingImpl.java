/*
 * Binds one instruction row by finding its icon and text views by id and handing them to
 * ItemImageTextBinding's constructor. This class adds only that lookup and the empty binding
 * steps.
 */
package alrelio.consumer.mirrortestsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import oneplus.consumer.android.R;

import app.binding2.ItemImageTextBinding;

/**
 * Binding of item_image_text (one instruction row: an icon and its text).
 */
public class ItemImageTextBindingImpl extends ItemImageTextBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 1 is the icon and slot 2 the text; the private constructor relies on this order
        // when casting.
        VIEWS_WITH_IDS.put(R.id.iconImage, 1);
        VIEWS_WITH_IDS.put(R.id.titleLabel, 2);
    }

    public ItemImageTextBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemImageTextBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The layout's views must be an AppCompatImageView and an AppCompatTextView, or these
        // casts throw when this binding is created.
        super(component, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no expressions, so there is never anything to re-bind.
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

    @Override
    protected void executeBindings() {
    }
}
