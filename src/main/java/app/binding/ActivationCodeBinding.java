/*
 * Gives typed, public access to the views of the activation-code screen as final fields of a
 * ViewDataBinding. The class is abstract and looks nothing up itself: ActivationCodeBindingImpl
 * finds the views in the inflated layout and passes them to the protected constructor. That
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view once, so callers read fields such as etActivationCode or cameraView directly.
 */
package app.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that knows which array slot holds each view can build it; the
 * fields have no setters and keep the views they were given for the binding's life.
 */
public abstract class ActivationCodeBinding extends ViewDataBinding {
    /**
     * btnEnterCode, btnNext and btnScanCode share the Button type, so the compiler cannot catch a
     * subclass passing them in the wrong order; what counts is the constructor's parameter order,
     * not the order of these fields.
     */
    public final Button btnEnterCode;

    public final Button btnNext;

    public final Button btnScanCode;

    public final SurfaceView cameraView;

    public final CardView cvButton;

    public final View divider;

    public final View divider2;

    public final EditText etActivationCode;

    public final ImageView imgCaptureBox;

    public final LinearLayout llActionButtons;

    public final LinearLayout llActivationCode;

    public final LinearLayout llCommunication;

    public final LinearLayout llCommunicationProblem;

    public final LinearLayout llWhereToFindContainer;

    public final RelativeLayout rlEnterCode;

    public final RelativeLayout rootLayout;

    public final RelativeLayout rlScanCode;

    public final TextView tvActivationCode;

    public final TextView tvCommunication;

    public final TextView tvCommunicationProblem;

    public final TextView tvCommunicationProblemTitle;

    public final TextView tvCommunicationTitle;

    public final TextView tvWhereToFindTitle;

    /**
     * Each view parameter must line up, slot for slot, with the array position a subclass casts it
     * from; e.g. ActivationCodeBindingImpl passes bindings[4] first because the btnEnterCode id
     * maps to index 4.
     */
    protected ActivationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnEnterCode, Button btnNext, Button btnScanCode, SurfaceView cameraView,
            CardView cvButton, View divider, View divider2, EditText etActivationCode,
            ImageView imgCaptureBox, LinearLayout llActionButtons, LinearLayout llActivationCode,
            LinearLayout llCommunication, LinearLayout llCommunicationProblem,
            LinearLayout llWhereToFindContainer, RelativeLayout rlEnterCode,
            RelativeLayout rootLayout, RelativeLayout rlScanCode, TextView tvActivationCode,
            TextView tvCommunication, TextView tvCommunicationProblem,
            TextView tvCommunicationProblemTitle, TextView tvCommunicationTitle,
            TextView tvWhereToFindTitle) {
        // The local field count tells ViewDataBinding how many observable fields it tracks;
        // ActivationCodeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnterCode = btnEnterCode;
        this.btnNext = btnNext;
        this.btnScanCode = btnScanCode;
        this.cameraView = cameraView;
        this.cvButton = cvButton;
        this.divider = divider;
        this.divider2 = divider2;
        this.etActivationCode = etActivationCode;
        this.imgCaptureBox = imgCaptureBox;
        this.llActionButtons = llActionButtons;
        this.llActivationCode = llActivationCode;
        this.llCommunication = llCommunication;
        this.llCommunicationProblem = llCommunicationProblem;
        this.llWhereToFindContainer = llWhereToFindContainer;
        this.rlEnterCode = rlEnterCode;
        this.rootLayout = rootLayout;
        this.rlScanCode = rlScanCode;
        this.tvActivationCode = tvActivationCode;
        this.tvCommunication = tvCommunication;
        this.tvCommunicationProblem = tvCommunicationProblem;
        this.tvCommunicationProblemTitle = tvCommunicationProblemTitle;
        this.tvCommunicationTitle = tvCommunicationTitle;
        this.tvWhereToFindTitle = tvWhereToFindTitle;
    }
}
