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
    public final Button btnContactUs;

    @NonNull
    public final Button btnTrackRequest;

    @NonNull
    public final LinearLayout llDeleteAccount;

    @NonNull
    public final TextView tvComplaints;

    @NonNull
    public final TextView tvConnectWithUs;

    @NonNull
    public final TextView tvOngoingRequest;

    @NonNull
    public final TextView tvOngoingRequestDetail;

    protected OngoingRequestBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnContactUs,
            Button btnTrackRequest,
            LinearLayout llDeleteAccount,
            TextView tvComplaints,
            TextView tvConnectWithUs,
            TextView tvOngoingRequest,
            TextView tvOngoingRequestDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContactUs = btnContactUs;
        this.btnTrackRequest = btnTrackRequest;
        this.llDeleteAccount = llDeleteAccount;
        this.tvComplaints = tvComplaints;
        this.tvConnectWithUs = tvConnectWithUs;
        this.tvOngoingRequest = tvOngoingRequest;
        this.tvOngoingRequestDetail = tvOngoingRequestDetail;
    }
}
