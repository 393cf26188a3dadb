/*
 * Binds a layout by handing its six id'd views to ProgressScreenBinding, with no data variables.
 * mapBindings fills a seven-slot array with the root at slot 0, and the private constructor casts
 * slots 1 to 6 in order. It then clears the root's layout tag, registers this binding on the root
 * and requests a rebind that applies nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/activity_webview.xml: the web page screen (WebViewActivity); its views have the ids of these fields.
 */
public class ShareToolbarBinding extends ProgressScreenBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slots are not in name order, but each number must still match the position of its
        // cast below. contentContainer at 1 must be a FrameLayout and loadingIndicator at 4 a
        // CircularProgressIndicator, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.contentContainer, 1);
        sViewsWithIds.put(R.id.backgroundImage, 2);
        sViewsWithIds.put(R.id.overlayImage, 3);
        sViewsWithIds.put(R.id.loadingIndicator, 4);
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.messageText, 6);
    }

    public ShareToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Null for includes; 7 is the root slot plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ShareToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backgroundImage and overlayImage are both ImageView, so swapping slots 2 and 3 would
        // still compile and bind each view to the other's field.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (CircularProgressIndicator) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]);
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
        // Returns false for any variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
