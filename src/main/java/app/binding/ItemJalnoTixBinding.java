/*
 * Holds eight views of one layout as public final fields set once by a subclass: a code EditText,
 * three ImageViews, an activation-code RelativeLayout, two TextViews and an underline view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ItemJalnoTixBinding extends ViewDataBinding {
    @NonNull
    public final EditText etJalnoTixCode;

    @NonNull
    public final ImageView imgQRCode;

    @NonNull
    public final ImageView ivPlanThumbnail;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final RelativeLayout rlActivationCode;

    @NonNull
    public final TextView tvActivationCode;

    @NonNull
    public final TextView tvPlanUserMsg;

    @NonNull
    public final View underLineCode;

    /**
     * The three ImageViews, imgQRCode, ivPlanThumbnail and ivStatus, share a type, and so do the
     * two TextViews. Only this order keeps each one in its field. underLineCode is a plain View,
     * so any view kind can fill it.
     */
    protected ItemJalnoTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etJalnoTixCode,
            ImageView imgQRCode,
            ImageView ivPlanThumbnail,
            ImageView ivStatus,
            RelativeLayout rlActivationCode,
            TextView tvActivationCode,
            TextView tvPlanUserMsg,
            View underLineCode) {
        // The base binding gets the root and the field count before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.etJalnoTixCode = etJalnoTixCode;
        this.imgQRCode = imgQRCode;
        this.ivPlanThumbnail = ivPlanThumbnail;
        this.ivStatus = ivStatus;
        this.rlActivationCode = rlActivationCode;
        this.tvActivationCode = tvActivationCode;
        this.tvPlanUserMsg = tvPlanUserMsg;
        this.underLineCode = underLineCode;
    }
}
