/*
 * Connects the activation code screen to its activity by finding the layout containers, buttons,
 * code input, camera surface and helper texts by id and storing them in the activity's fields.
 * Three buttons pass debounced clicks to onEnterCodeClicked, onScanCodeClicked and onNextClicked,
 * and the code input passes each finished edit to textChanged. The base activity binding runs
 * first on the same root. This binding keeps its own references to each button, the input field
 * and the text watcher, so those views and listener objects stay reachable from it.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class ScanActivationCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ScanActivationCodeActivity target6;
    private View enterCodeView;
    private View scanCodeView;
    private View nextView;
    private View activationCodeView;
    private TextWatcher textWatcher;

    /**
     * Uses the decor view as the search root, so any id in the activity's content view can be
     * found.
     */
    public ScanActivationCodeActivity_ViewBinding(ScanActivationCodeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ScanActivationCodeActivity_ViewBinding(final ScanActivationCodeActivity target6, View source) {
        super(target6, source);
        this.target6 = target6;
        target6.rlScanActivationCode = Utils.findRequiredViewAsType(source, R.id.rlScanActivationCode, "field 'rlScanActivationCode'", RelativeLayout.class);
        // The message names both the field and the click method, so a missing id reports which
        // handler could not be attached.
        View view = Utils.findRequiredView(source, R.id.btnEnterCode, "field 'btnEnterCode' and method 'onEnterCodeClicked'");
        target6.btnEnterCode = Utils.castView(view, R.id.btnEnterCode, "field 'btnEnterCode'", Button.class);
        // The same view instance is cast into the typed field and kept here as the click target.
        this.enterCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target6.onEnterCodeClicked();
            }
        });
        // The local view variable is reused for each button, and the previous button stays
        // reachable through its own field.
        view = Utils.findRequiredView(source, R.id.btnScanCode, "field 'btnScanCode' and method 'onScanCodeClicked'");
        target6.btnScanCode = Utils.castView(view, R.id.btnScanCode, "field 'btnScanCode'", Button.class);
        this.scanCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target6.onScanCodeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
        target6.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        this.nextView = view;
        this.nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
               target6.onNextClicked();
            }
        });
        target6.rlEnterCode = Utils.findRequiredViewAsType(source, R.id.rlEnterCode, "field 'rlEnterCode'", RelativeLayout.class);
        target6.rlScanCode = Utils.findRequiredViewAsType(source, R.id.rlScanCode, "field 'rlScanCode'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.etActivationCode, "field 'etActivationCode' and method 'textChanged'");
        target6.etActivationCode = Utils.castView(view, R.id.etActivationCode, "field 'etActivationCode'", EditText.class);
        this.activationCodeView = view;
        // Only afterTextChanged forwards, passing the Editable once the change is applied. The
        // before and on callbacks stay empty, so textChanged runs once per edit with the final
        // text.
        textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                target6.textChanged(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        };
        ((TextView)this.activationCodeView).addTextChangedListener(textWatcher);
        // The remaining lookups have no listener and go straight into typed fields. Any missing or
        // mistyped id throws while binding.
        target6.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", SurfaceView.class);
        target6.cvButton = Utils.findRequiredViewAsType(source, R.id.cvButton, "field 'cvButton'", CardView.class);
        target6.tvCommunicationProblem = Utils.findRequiredViewAsType(source, R.id.tvCommunicationProblem, "field 'tvCommunicationProblem'", TextView.class);
        target6.tvActivationCode = Utils.findRequiredViewAsType(source, R.id.tvActivationCode, "field 'tvActivationCode'", TextView.class);
        target6.tvWhereToFindTitle = Utils.findRequiredViewAsType(source, R.id.tvWhereToFindTitle, "field 'tvWhereToFindTitle'", TextView.class);
        target6.llActionButtons = Utils.findRequiredViewAsType(source, R.id.llActionButtons, "field 'llActionButtons'", LinearLayout.class);
        target6.llWhereToFindContainer = Utils.findRequiredViewAsType(source, R.id.llWhereToFindContainer, "field 'llWhereToFindContainer'", LinearLayout.class);
    }
}
