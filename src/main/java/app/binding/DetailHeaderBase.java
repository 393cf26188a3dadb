/*
 * Holds eight view references of one result screen as final fields, so a concrete binding can look
 * the views up once and pass them in. Because the class is abstract, the only way to fill these
 * fields is through a subclass constructor, and the references never change after that.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of res/layout/fragment_raise_request_response.xml that RaiseRequestResponseFragment
 * reads: back, the result's icon, title and message, the reference id with its copy button, and the
 * two actions.
 */
public abstract class DetailHeaderBase extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvReferenceId;

    @NonNull
    public final ImageView btnCopyReference;

    @NonNull
    public final Button btnPrimary;

    @NonNull
    public final Button btnSecondary;

    protected DetailHeaderBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack, ImageView ivStatus, TextView tvTitle, TextView tvMessage,
            TextView tvReferenceId, ImageView btnCopyReference, Button btnPrimary, Button btnSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivStatus = ivStatus;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvReferenceId = tvReferenceId;
        this.btnCopyReference = btnCopyReference;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
    }
}
