/*
 * Exposes seven views of an ongoing-request layout as final fields: two Buttons, a LinearLayout
 * and four TextViews. A subclass passes them to the protected constructor after the binding
 * component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class OngoingRequestBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnPrimary;

    @NonNull
    public final Button btnSecondary;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvConnectWithUs;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvOngoingRequestDetail;

    /**
     * Arguments of one type, the two Buttons and the four TextViews, are told apart only by
     * position. A subclass that passes them in another order still compiles but fills the wrong
     * fields.
     */
    protected OngoingRequestBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPrimary,
            Button btnSecondary,
            LinearLayout layoutInfo,
            TextView tvDescription,
            TextView tvConnectWithUs,
            TextView tvHeading,
            TextView tvOngoingRequestDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.layoutInfo = layoutInfo;
        this.tvDescription = tvDescription;
        this.tvConnectWithUs = tvConnectWithUs;
        this.tvHeading = tvHeading;
        this.tvOngoingRequestDetail = tvOngoingRequestDetail;
    }
}
