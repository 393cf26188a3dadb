package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class AddDocBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivDeleteBadge;

    @NonNull
    public final ImageView ivDoc;

    @NonNull
    public final ImageView ivDocAdd;

    @NonNull
    public final RelativeLayout rlAddDoc;

    @NonNull
    public final RelativeLayout rlAddDocContainer;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvDocText;

    protected AddDocBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDeleteBadge,
            ImageView ivDoc,
            ImageView ivDocAdd,
            RelativeLayout rlAddDoc,
            RelativeLayout rlAddDocContainer,
            RelativeLayout rootLayout,
            TextView tvDocText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeleteBadge = ivDeleteBadge;
        this.ivDoc = ivDoc;
        this.ivDocAdd = ivDocAdd;
        this.rlAddDoc = rlAddDoc;
        this.rlAddDocContainer = rlAddDocContainer;
        this.rootLayout = rootLayout;
        this.tvDocText = tvDocText;
    }
}
