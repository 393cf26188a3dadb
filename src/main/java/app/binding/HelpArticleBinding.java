/*
 * Collects typed references to a ten-slot layout that holds two WebViews, a scroll container, a
 * feedback row with two image views and a progress indicator, and hands them to the superclass.
 * The root is kept separately in mRoot. The constructor tags the root and requests a rebind. Since
 * nothing is bound, that rebind only clears the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;


public class HelpArticleBinding extends FragmentWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The loader id holds the highest slot, 9, and slot 0 is the root, giving the array size 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.wvBrowseUrl, 2);
        sViewsWithIds.put(R.id.nsv, 3);
        sViewsWithIds.put(R.id.wvBrowse, 4);
        sViewsWithIds.put(R.id.rlHelpfulContent, 5);
        sViewsWithIds.put(R.id.tvHelpTitle, 6);
        sViewsWithIds.put(R.id.ivLike, 7);
        sViewsWithIds.put(R.id.ivDislike, 8);
        sViewsWithIds.put(R.id.loader, 9);
    }
    private final RelativeLayout mRoot;

    /**
     * -1 sets all bits until invalidateAll replaces it with 0x1. executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public HelpArticleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HelpArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. The divider in slot 1 comes first as a plain
        // View, and the two WebViews come last: slot 4, wvBrowse, before slot 2, wvBrowseUrl.
        // Swapping those two arguments would hand each WebView to the other's parameter without
        // any cast error.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (CircularProgressIndicator) bindings[9]
            , (NestedScrollView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (WebView) bindings[4]
            , (WebView) bindings[2]
            );
        // Casting slot 0 requires the layout root to be a RelativeLayout.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, so the result is true whatever id or value is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the 0 passed to super registers no observable fields.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Resets the flag under the lock and sets no WebView or text content.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
