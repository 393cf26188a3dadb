package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class DeviceStatusBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.ImageView view2;

    @NonNull
    public final android.widget.ImageView view1;

    @NonNull
    public final android.widget.LinearLayout view5;

    @NonNull
    public final android.widget.TextView view4;

    @NonNull
    public final TextView view3;

    @NonNull
    public final android.widget.TextView view6;

    @NonNull
    public final android.widget.TextView view7;

    @NonNull
    public final android.widget.TextView view8;

    @NonNull
    public final TextView view9;

    protected DeviceStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardView,
            android.widget.ImageView view2,
            android.widget.ImageView view1,
            android.widget.LinearLayout view5,
            android.widget.TextView view4,
            TextView view3,
            android.widget.TextView view6,
            android.widget.TextView view7,
            android.widget.TextView view8,
            TextView view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.view2 = view2;
        this.view1 = view1;
        this.view5 = view5;
        this.view4 = view4;
        this.view3 = view3;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }
}
