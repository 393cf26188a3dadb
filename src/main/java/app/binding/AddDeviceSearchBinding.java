/*
 * Exposes eleven views of a search screen as public final fields: a search field, a back icon, a
 * loading row with a progress indicator, an empty-state message and a RecyclerView of results. A
 * subclass supplies them once through the protected constructor. Screens toggle and fill these
 * views directly, because the binding declares no variables of its own.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class AddDeviceSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.EditText etSearchView;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout llLoading;

    @NonNull
    public final android.widget.LinearLayout llSearchModel;

    /**
     * Despite its ll prefix, llToolbar is typed RelativeLayout. Code that treats it as a
     * LinearLayout, for example by casting it or building LinearLayout.LayoutParams for its
     * children, will not match the declared type.
     */
    @NonNull
    public final android.widget.RelativeLayout llToolbar;

    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator loader;

    @NonNull
    public final android.widget.RelativeLayout rlSearchArea;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSubCategories;

    @NonNull
    public final android.widget.TextView tvEmptyMessage;

    @NonNull
    public final android.widget.TextView tvTitleAddDevice;

    /**
     * Arguments are matched by position, and several share a type: three RelativeLayouts, two
     * LinearLayouts and two TextViews. A swap among same-typed views compiles and only misbehaves
     * at run time.
     */
    protected AddDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout rootLayout,
            android.widget.EditText etSearchView,
            android.widget.ImageView ivBack,
            android.widget.LinearLayout llLoading,
            android.widget.LinearLayout llSearchModel,
            android.widget.RelativeLayout llToolbar,
            com.google.android.material.progressindicator.CircularProgressIndicator loader,
            android.widget.RelativeLayout rlSearchArea,
            androidx.recyclerview.widget.RecyclerView rvSubCategories,
            android.widget.TextView tvEmptyMessage,
            android.widget.TextView tvTitleAddDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.etSearchView = etSearchView;
        this.ivBack = ivBack;
        this.llLoading = llLoading;
        this.llSearchModel = llSearchModel;
        this.llToolbar = llToolbar;
        this.loader = loader;
        this.rlSearchArea = rlSearchArea;
        this.rvSubCategories = rvSubCategories;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvTitleAddDevice = tvTitleAddDevice;
    }
}
