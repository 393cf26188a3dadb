/*
 * Holds the fifteen views of an add-place screen as public final fields, so callers reach them
 * directly. A subclass maps the inflated layout and passes each view into the protected
 * constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and then assigns each field once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AddPlaceBase extends ViewDataBinding {

    @NonNull
    public final Button btnAddPlace;
    @NonNull
    public final CardView cvBtnAddPlace;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final Button homeButton;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llEditFields;
    @NonNull
    public final LinearLayout llSearchAddress;
    /**
     * Typed RelativeLayout, not LinearLayout.
     */
    @NonNull
    public final RelativeLayout llToolbar;
    @NonNull
    public final Button officeButton;
    @NonNull
    public final Button othersButton;
    @NonNull
    public final RelativeLayout rlSearchArea;
    @NonNull
    public final TextView tvAreaName;
    @NonNull
    public final TextView tvDeleteAddress;
    @NonNull
    public final TextView tvPlaceTag;
    @NonNull
    public final TextView tvTitleAddPlace;

    /**
     * Parameters are positional and in the same alphabetical order as the fields, so a subclass
     * must pass views in exactly this order. Its casts are the only type check, and two Buttons or
     * two TextViews swapped by mistake still compile.
     */
    protected AddPlaceBase(Object _bindingComponent, View _root, int _localFieldCount,
                           Button btnAddPlace,
                           CardView cvBtnAddPlace,
                           View divider, Button homeButton, ImageView ivBack,
                           LinearLayout llEditFields, LinearLayout llSearchAddress,
                           RelativeLayout llToolbar, Button officeButton,
                           Button othersButton, RelativeLayout rlSearchArea,
                           TextView tvAreaName, TextView tvDeleteAddress, TextView tvPlaceTag,
                           TextView tvTitleAddPlace) {
        // super must run first; it records the root view and the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPlace = btnAddPlace;
        this.cvBtnAddPlace = cvBtnAddPlace;
        this.divider = divider;
        this.homeButton = homeButton;
        this.ivBack = ivBack;
        this.llEditFields = llEditFields;
        this.llSearchAddress = llSearchAddress;
        this.llToolbar = llToolbar;
        this.officeButton = officeButton;
        this.othersButton = othersButton;
        this.rlSearchArea = rlSearchArea;
        this.tvAreaName = tvAreaName;
        this.tvDeleteAddress = tvDeleteAddress;
        this.tvPlaceTag = tvPlaceTag;
        this.tvTitleAddPlace = tvTitleAddPlace;
    }
}
