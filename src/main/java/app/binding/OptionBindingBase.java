package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class OptionBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivProceedOption;

    @NonNull
    public final LinearLayout llOption;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView rvOptionLists;

    @NonNull
    public final TextView tvOptionDescription;

    @NonNull
    public final TextView tvOptionTitle;

    @NonNull
    public final View vBEROptionDivider;

    protected OptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivProceedOption,
            LinearLayout llOption,
            RelativeLayout rootLayout,
            RecyclerView rvOptionLists,
            TextView tvOptionDescription,
            TextView tvOptionTitle,
            View vBEROptionDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProceedOption = ivProceedOption;
        this.llOption = llOption;
        this.rootLayout = rootLayout;
        this.rvOptionLists = rvOptionLists;
        this.tvOptionDescription = tvOptionDescription;
        this.tvOptionTitle = tvOptionTitle;
        this.vBEROptionDivider = vBEROptionDivider;
    }
}
