/*
 * Finds an icon, a banner container, left and right containers and a message text. It passes them,
 * cast in slot order, to InfoBannerBase's constructor. Because the layout has no variables, each
 * binding hook returns a fixed answer.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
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
 * Binding of res/layout/item_faq_question.xml: a FAQ question row; its views have the ids of these fields.
 */
public class FaqItemBinding extends InfoBannerBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconImage, 1);
        // bannerLayout goes to slot 2 as a LinearLayout. leftContainer and rightContainer, in
        // slots 3 and 4, must be RelativeLayouts.
        sViewsWithIds.put(R.id.bannerLayout, 2);
        sViewsWithIds.put(R.id.leftContainer, 3);
        sViewsWithIds.put(R.id.rightContainer, 4);
        sViewsWithIds.put(R.id.messageText, 5);
    }

    public FaqItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root in slot 0 plus five mapped views, so messageText in slot 5 is
        // the last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[5]);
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
        // Returns false for every id, so a caller can tell the variable was not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
