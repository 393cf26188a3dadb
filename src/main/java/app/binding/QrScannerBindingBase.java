/*
 * Keeps final references to the views of a code scanning screen: a surface view, a code entry
 * field, a hint image, two relative layouts, a text view and a plain view. The protected
 * constructor stores each argument once, in parameter order, and does nothing else.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class QrScannerBindingBase extends ViewDataBinding {
    @NonNull
    public final android.view.SurfaceView surfaceView;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.ImageView hintView;

    @NonNull
    public final android.widget.RelativeLayout maskView;

    /**
     * The same class as maskView before it, so a subclass can swap the two without any compile
     * error.
     */
    @NonNull
    public final RelativeLayout view2;

    @NonNull
    public final android.widget.TextView view3;

    @NonNull
    public final android.view.View view1;

    protected QrScannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.SurfaceView surfaceView,
            android.widget.EditText etCode,
            android.widget.ImageView hintView,
            android.widget.RelativeLayout maskView,
            RelativeLayout view2,
            android.widget.TextView view3,
            android.view.View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surfaceView = surfaceView;
        this.etCode = etCode;
        this.hintView = hintView;
        this.maskView = maskView;
        this.view2 = view2;
        this.view3 = view3;
        this.view1 = view1;
    }
}
