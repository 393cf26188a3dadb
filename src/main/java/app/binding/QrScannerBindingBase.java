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
    public final android.view.SurfaceView mboundView0;

    @NonNull
    public final android.widget.EditText view4;

    @NonNull
    public final android.widget.ImageView view7;

    @NonNull
    public final android.widget.RelativeLayout view6;

    @NonNull
    public final RelativeLayout view2;

    @NonNull
    public final android.widget.TextView view3;

    @NonNull
    public final android.view.View view1;

    protected QrScannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.SurfaceView mboundView0,
            android.widget.EditText view4,
            android.widget.ImageView view7,
            android.widget.RelativeLayout view6,
            RelativeLayout view2,
            android.widget.TextView view3,
            android.view.View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView0 = mboundView0;
        this.view4 = view4;
        this.view7 = view7;
        this.view6 = view6;
        this.view2 = view2;
        this.view3 = view3;
        this.view1 = view1;
    }
}
