/*
 * Scans a QR code or Code 128 barcode with the camera, or takes a typed code, and turns the result
 * into a diagnosis or a returned value. onCreate reads the intent extras and sets input filters.
 * initView builds the detector and CameraSource and registers the surface callback, whose
 * surfaceCreated calls startScanning. The detector's processor picks a barcode, hops to the main
 * thread, stops the camera and hands the raw value to handleScannedCode. That method chooses among
 * starting a job-sheet diagnosis, returning the code to the caller, or asking the presenter for QR
 * data, which comes back through showTradeInRequest. The scanEnabled flag gates camera start, and
 * enteredImei, filled by the IMEI dialog, is sent along with each fetch.
 */
package alrelio.android.consumer.diagnosis;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.vision.barcode.Barcode;

import analytics.AnalyticsHelper;

import app.map.BaseBindingActivity;

import app.binding.QrScannerBindingBase;

import app.bottomsheet.ActionBottomSheetDialog;

import app.common.AppUtils2;
import app.common.DiagnosisUtilsKt2;
import app.common.PermissionUtils2;
import app.common.TextFilters;
import app.common.TradeInHelper;

import config.AppConfig;

import app.di2.ActivityComponent;

import app.tradein.TradeInPresenter;
import app.tradein.TradeInView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import logging.Logger;

import oneplus.consumer.android.R;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.common.bottomSheet.models.BottomSheetInfo;
import alrelio.android.consumer.diagnosis.models.QrData;
import alrelio.android.consumer.diagnosis.tradeIn.TradeInDeviceAmountActivity;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInRequest;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.base.sdk.base.OnCompletionCallback;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.consumer.diagnosissdk.diagnosis.constants.DiagnosisConstantKt;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.diagnosissdk.diagnosis.utils.DiagnosisUtilsKt;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;

public class CaptureQRcodeActivity extends BaseBindingActivity<QrScannerBindingBase> implements TradeInView, ActionBottomSheetDialog.ActionClickListener, OnCompletionCallback {

    /**
     * Set to true just before the camera start is attempted, so surfaceDestroyed stops the camera
     * only after a start was tried.
     */
    private boolean cameraStarted;
    private CameraSource cameraSource;
    private BarcodeDetector barcodeDetector;
    TradeInPresenter presenter;
    /**
     * Read only by startScanning. It is set to true in onResume, after an IMEI is submitted and on
     * "try again", and to false once a detected barcode is handled, so the camera is not restarted
     * until one of those re-enables it.
     */
    private boolean scanEnabled;
    private TradeInRequest tradeInRequest;
    private QrData qrData;
    /**
     * Maximum length of the typed code in the activate-plan flow; it stays 0 when the
     * "jalnoTixCodeLength" extra is absent.
     */
    private int activationCodeLength;
    /**
     * Replaced on every startHintTimer call, because a cancelled Timer cannot be scheduled again.
     */
    private Timer hintTimer = new Timer();

    private Dialog bottomSheetDialog;
    /**
     * Empty until the IMEI dialog accepts a value. While it is empty on Android 10 and later, with
     * IMEI input required, startScanning shows the dialog instead of starting the camera.
     */
    private String enteredImei;

    /**
     * readIntentExtras reads the request back under the same "TradeInRequest" key after unwrapping
     * the intent.
     */
    public static Intent createTradeInIntent(Context context, TradeInRequest tradeInRequest) {
        Intent intent = new Intent(context, CaptureQRcodeActivity.class);
        intent.putExtra("TradeInRequest", tradeInRequest);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * The code length travels as "jalnoTixCodeLength" and becomes the typed-code length limit in
     * onCreate when the flow is "Activate a Plan".
     */
    public static Intent createJalnoTixIntent(Context context, PlanDetail planDetail, int position, int activationCodeLength, String flow) {
        Intent intent = new Intent(context, CaptureQRcodeActivity.class);
        intent.putExtra("planDetail", planDetail);
        intent.putExtra("planDetailPosition", position);
        intent.putExtra("flow", flow);
        intent.putExtra("jalnoTixCodeLength", activationCodeLength);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectCaptureQRcodeActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture_qrcode;
    }

    /**
     * Reached from both the camera and the keyboard. In job-sheet mode a valid code starts the
     * diagnosis and anything else shows the retry sheet. Otherwise the activate-plan flow returns
     * the code as the result, and every other flow sends it, with the stored IMEI and the consumer
     * ID, to the presenter.
     */
    private void handleScannedCode(String inputImeiObject) {
        hideKeyboard();
        if (AppConfig.jobsheetScanEnabled) {
            if (isValidActivationCode(inputImeiObject)) {
                startDiagnosis(inputImeiObject);
            } else {
                showError(context.getString(R.string.invalid_jobsheet_number));
            }
        } else {
            if (isActivatePlanFlow()) {
                returnScannedCode(inputImeiObject);
            } else {
                presenter.fetchQrCode(inputImeiObject, enteredImei, ReadDeviceUtils.getInstance(this, alrelioPref), tradeInRequest, alrelioPref.getConsumerID());
            }
        }
    }

    /**
     * Returns the first barcode, in SparseArray order, that is either a QR code or has a raw value
     * of exactly 15 digits. For example, a non-QR code reading "352066060926230" is picked, but a
     * 14-digit value is skipped; null when nothing matches.
     */
    private Barcode pickQrBarcode(SparseArray<Barcode> barcodes) {
        for (int i = 0; i < barcodes.size(); i++) {
            Barcode barcode = barcodes.valueAt(i);
            if (barcode.format == Barcode.QR_CODE) {
                return barcode;
            } else if (TextUtils.isDigitsOnly(barcode.rawValue) && barcode.rawValue.length() == 15) {
                return barcode;
            }

        }
        return null;
    }

    /**
     * Returns the first CODE_128 entry and logs its value; any other format is ignored and null
     * means none found.
     */
    private Barcode pickCode128Barcode(SparseArray<Barcode> barcodes) {
        for (int i = 0; i < barcodes.size(); i++) {
            Barcode barcode = barcodes.valueAt(i);
            if (barcode.format == Barcode.CODE_128) {
                Logger.log("CODE_128 " + barcode.rawValue);
                return barcode;
            }
        }
        return null;
    }

    /**
     * A full diagnosis (type 1), or an empty group list, yields the complete feature list;
     * otherwise the selected group names are expanded into their features.
     */
    private List<String> getDiagnosisTests(int diagnosisType, ArrayList<String> selectedTests) {
        ArrayList<String> featureList = new ArrayList<>();
        if (diagnosisType == 1 || selectedTests.isEmpty()) {
            featureList.addAll(DiagnosisConstantKt.getFULL_DIAGNOSIS_LIST());
        } else {
            featureList.addAll(DiagnosisUtilsKt.getFeaturesFromGroup(selectedTests));
        }
        return featureList;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // The intent is unwrapped before extras are read, matching the wrapping done by the
        // create*Intent factories.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            tradeInRequest = intent.getParcelableExtra("TradeInRequest");
            activationCodeLength = intent.getIntExtra("jalnoTixCodeLength", 0);
        }
    }

    /**
     * An IMEI is accepted only if it has at least 15 characters (the field caps it at 16) and
     * passes the Luhn check, so "352066060926230" gets past the length test while a 14-digit entry
     * shows the error toast.
     */
    private void onImeiSubmitted(EditText editText, Dialog dialog, View v) {
        String enteredImei = editText.getText().toString().trim();
        if (TextUtils.isEmpty(enteredImei) || enteredImei.length() <= 14 || !AppUtils2.isValidLuhn(enteredImei)) {
            showToastMessage(getString(R.string.invalid_imei_error), true);
            return;
        }

        // A value containing HTML tags is rejected silently, leaving the dialog open.
        if (SecurityUtilsKt.hasHTMLTags(enteredImei, this))
            return;

        hideKeyboard();
        // Storing the IMEI stops startScanning from showing the dialog again on the next call.
        this.enteredImei = enteredImei;
        dialog.dismiss();
        scanEnabled = true;
        //Resume the scanning
        if (binding.surfaceView != null) {
            binding.surfaceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancelling the IMEI prompt closes the whole screen, since scanning is not started without
     * it.
     */
    private void onImeiDialogCancelled(Dialog dialog, View v) {
        hideKeyboard();
        dialog.dismiss();
        finish();
    }

    /**
     * Setting the view to GONE destroys its surface, so later showing it again re-enters
     * startScanning through surfaceCreated.
     */
    private void hideScannerPreview() {
        binding.surfaceView.setVisibility(View.GONE);
        cameraSource.stop();
    }

    private void resetScannerPreview() {
        binding.surfaceView.setVisibility(View.GONE);
        cameraSource.stop();
    }

    /**
     * The code is returned to the caller under "QrCodeID" on the launching intent, with RESULT_OK,
     * and the screen closes.
     */
    private void returnScannedCode(String inputImeiObject) {
        getIntent().putExtra("QrCodeID", inputImeiObject);
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    /**
     * Any sheet already showing is dismissed first, so only one is on screen. The new sheet cannot
     * be cancelled, so the user must press one of its buttons, which arrive in onClickLeft and
     * onClickRight.
     */
    private void showBottomSheet(BottomSheetInfo bottomSheetInfo) {
        try {
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.log(e.getLocalizedMessage());
        }
        if (bottomSheetInfo != null) {
            bottomSheetDialog = AppUtils2.createBottomSheetWithDefaults(this, null, bottomSheetInfo, false, this);
            bottomSheetDialog.show();
            bottomSheetDialog.setCancelable(false);
        }
    }

    /**
     * The previous timer is cancelled and purged before a new one is made, so repeated starts
     * never stack hints.
     */
    private void startHintTimer() {
        hintTimer.cancel();
        hintTimer.purge();
        hintTimer = new Timer();
        hintTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                // The task cancels its own timer on the first run, so despite the fixed-rate
                // schedule the hint shows only once, 5000 ms after the camera starts.
                hintTimer.cancel();
                hintTimer.purge();
                // TimerTask runs on the timer's background thread, so the view change is posted to
                // the UI thread.
                runOnUiThread(() -> {
                    showHintView();
                });
            }

            private void showHintView() {

                if (binding.hintView != null) {
                    binding.hintView.setVisibility(View.VISIBLE);
                }

            }

        }, 5000L, 5000L);
    }

    /**
     * The camera starts only with both the CAMERA and READ_PHONE_STATE permissions, scanning
     * enabled, a built CameraSource and a surface holder. Start failures are logged, not rethrown.
     * The detection processor is installed on every call, whether or not the camera started.
     */
    @SuppressLint("MissingPermission")
    public void startScanning() {
        if (PermissionUtils2.hasPermission(this, Manifest.permission.CAMERA)
                && PermissionUtils2.hasPermission(this, Manifest.permission.READ_PHONE_STATE)
                && scanEnabled && cameraSource != null && binding.surfaceView.getHolder() != null) {
            if (AppConfig.imeiInputRequired && TextUtils.isEmpty(enteredImei) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showImeInputDialog();
            } else {
                try {
                    cameraStarted = true;
                    cameraSource.start(binding.surfaceView.getHolder());
                    startHintTimer();
                } catch (Exception e) {
                    Logger.log(e.getLocalizedMessage());
                }
            }
        }
        startBarcodeDetection();
    }

    public void initScanner() {
        // Job-sheet mode needs Code 128, so it decodes all formats; every other mode decodes only
        // QR codes.
        barcodeDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(AppConfig.jobsheetScanEnabled ? Barcode.ALL_FORMATS : Barcode.QR_CODE).build();
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setAutoFocusEnabled(true)
                .build();
    }

    /**
     * A code is valid when it starts with 21, 32, 51, 71 or 81 and its trimmed length is 12. For
     * example, "210000000000" passes, "2100000000" is too short, and "120000000000" has the wrong
     * prefix. The prefix is tested on the untrimmed string, so a leading space fails.
     */
    public boolean isValidActivationCode(String validActivationCode) {
        if (TextUtils.isEmpty(validActivationCode))
            return false;
        return (validActivationCode.startsWith("21") || validActivationCode.startsWith("32") || validActivationCode.startsWith("51") ||
                validActivationCode.startsWith("71") || validActivationCode.startsWith("81"))
                && validActivationCode.trim().length() == 12;
    }

    @Override
    public void showTradeInRequest(TradeInRequest tradeInRequest, QrData qrData) {
        this.tradeInRequest = tradeInRequest;
        this.qrData = qrData;
        startDiagnosisFromQr();
    }

    /**
     * Builds the parameters from the stored qrData with no test list and launches diagnosis type 2
     * under request code 4, which sendAnalyticsEvent tags and onComplete ignores; the typed code
     * is then cleared.
     */
    public void startDiagnosis(String imeiSerialNumber) {
        DiagnosisFeatureParameter diagnosisFeatureParameterObject = DiagnosisUtilsKt2.buildQrFeatureParameter(alrelioPref, qrData, false, context, null);
        diagnosisFeatureParameterObject.setDiagnosisSource(2);
        AlrelioApp.getAlrelio(appContext).startDiagnosisAssistance(this, 2, diagnosisFeatureParameterObject, null, this, 4);
        binding.etCode.getText().clear();
    }

    /**
     * Only the Done action is handled; empty input returns false, and input with HTML tags is
     * dropped without routing.
     */
    boolean handleImeAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String inputImeiObject = binding.etCode.getText().toString().trim();
            if (!TextUtils.isEmpty(inputImeiObject)) {
                if (SecurityUtilsKt.hasHTMLTags(inputImeiObject, this))
                    return false;

                handleScannedCode(inputImeiObject);
                return true;
            }
        }
        return false;
    }

    /**
     * Bottom-aligned, full-width prompt for the IMEI. Input is numeric and capped at 16
     * characters. The camera is stopped while the prompt is open, and since the prompt cannot be
     * cancelled and its "no" button is hidden, submitting is the way forward.
     */
    public void showImeInputDialog() {
        Dialog globalSearchDialog = new Dialog(context, R.style.DialogSlideAnim);
        Window window = globalSearchDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams wlp = window.getAttributes();
        globalSearchDialog.setContentView(R.layout.dailog_with_input_action);
        window.setGravity(Gravity.BOTTOM);
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        globalSearchDialog.setCancelable(true);
        globalSearchDialog.show();
        TextView tvTitle = globalSearchDialog.findViewById(R.id.tvTitle);
        TextView tvSubtitle = globalSearchDialog.findViewById(R.id.tvDescription);
        EditText etInput = globalSearchDialog.findViewById(R.id.etInput);
        Button btnNo = globalSearchDialog.findViewById(R.id.btnNo);
        Button btnYes = globalSearchDialog.findViewById(R.id.btnYes);
        btnYes.setText(R.string.submit);
        // Submit starts disabled and is enabled only by the text watcher below.
        btnYes.setBackground(ContextCompat.getDrawable(context, R.drawable.border_rectangle_fill_disabled));
        btnYes.setTextColor(ContextCompat.getColor(context, R.color.white));
        btnYes.setEnabled(false);
        tvTitle.setText(getString(R.string.please_enter_your_imei));
        tvSubtitle.setText(getString(R.string.please_enter_your_imei_description));
        tvSubtitle.setVisibility(View.VISIBLE);
        tvSubtitle.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._25dp));
        etInput.setHint(R.string.hint_eg_352066060926230);
        etInput.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._5dp));
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Submit is enabled from 15 characters on, when no HTML tags are present; for
                // example, 14 digits keep it disabled and 15 enable it. The Luhn check runs only
                // on submit.
                if (TextUtils.isEmpty(charSequence) || charSequence.toString().trim().length() <= 14
                        || SecurityUtilsKt.hasHTMLTags(charSequence.toString(), CaptureQRcodeActivity.this)) {
                    btnYes.setEnabled(false);
                    btnYes.setBackground(ContextCompat.getDrawable(context, R.drawable.border_rectangle_fill_disabled));
                    btnYes.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    btnYes.setEnabled(true);
                    btnYes.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_button_ripple));
                    btnYes.setTextColor(ContextCompat.getColor(context, R.color.colorAccentText));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        btnYes.setOnClickListener(v -> onImeiSubmitted(etInput, globalSearchDialog, v));
        btnNo.setVisibility(View.GONE);
        btnNo.setOnClickListener(v -> onImeiDialogCancelled(globalSearchDialog, v));
        runOnUiThread(this::hideScannerPreview);
        globalSearchDialog.setCancelable(false);
        globalSearchDialog.setCanceledOnTouchOutside(false);
        globalSearchDialog.show();
        etInput.requestFocus();
    }

    /**
     * Replaces the detector's processor on each call. Detections arrive on the detector's thread,
     * so handling is posted to the main looper before the camera is touched.
     */
    public void startBarcodeDetection() {
        Logger.log("startBarcodeDetection");
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            private void handleBarcode(Barcode barcode) {
                // Clearing scanEnabled and stopping the camera before routing keeps a later
                // startScanning from reopening the camera while the code is processed.
                scanEnabled = false;
                cameraSource.stop();
                handleScannedCode(barcode.rawValue);
            }

            /**
             * Receives the detected barcodes.
             *
             * @param detections holds the detected Barcode objects.
             */
            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> barcodes = detections.getDetectedItems();
                Barcode barcode;
                // The picker follows the same mode flag that chose the detector formats in
                // initScanner.
                if (AppConfig.jobsheetScanEnabled) {
                    barcode = pickCode128Barcode(barcodes);
                } else {
                    barcode = pickQrBarcode(barcodes);
                }
                if (barcode != null) {
                    new Handler(Looper.getMainLooper())
                            .post(() -> handleBarcode(barcode));
                }
            }

            @Override
            public void release() {

            }
        });
    }

    /**
     * Builds the test list from the QR data and launches diagnosis under request code 5; without
     * QR data nothing happens.
     */
    public void startDiagnosisFromQr() {
        if (qrData == null) {
            return;
        }

        // A getFullOrCustom value of 1 means a full diagnosis; any other value is treated as
        // custom (2).
        int diagnosisType = this.qrData.getFullOrCustom() == 1 ? 1 : 2;
        ArrayList<String> selectedTests = new ArrayList<>();
        List<String> diagnosisTests;
        // An explicit test list in the QR data takes priority over expanding diagnosis groups.
        if (this.qrData.getDiagnosisTestList() != null && !this.qrData.getDiagnosisTestList().isEmpty()) {
            selectedTests.addAll(qrData.getDiagnosisTestList());
        } else {
            diagnosisTests = getDiagnosisTests(diagnosisType, this.qrData.getDiagGroupList());
            selectedTests.addAll(diagnosisTests);
        }
        //Remove From the List If Already added
        selectedTests.remove("MirrorTest");
        selectedTests.remove("Touch");

        if(tradeInRequest != null && TradeInHelper.isScreenTest(tradeInRequest)) {
            selectedTests.add(0, "Touch");
        } else {
            if(tradeInRequest != null && TradeInHelper.isMirrorTest(tradeInRequest)) {
                selectedTests.add(0, "MirrorTest");
            }
        }

        DiagnosisFeatureParameter diagnosisFeatureParameterObject = DiagnosisUtilsKt2.buildQrFeatureParameter(alrelioPref, qrData, false, context, selectedTests);
        diagnosisFeatureParameterObject.setDiagnosisSource(2);
        diagnosisFeatureParameterObject.setDoneButtonShow(true);
        // Sorting is turned off so the front position chosen above is kept.
        diagnosisFeatureParameterObject.setSortingRequired(false);
        AlrelioApp.getAlrelio(appContext).startDiagnosisAssistance(this, diagnosisType, diagnosisFeatureParameterObject, null, this, 5);
        // In trade-in mode the screen closes after launching the diagnosis.
        if (tradeInRequest != null) {
            finish();
        }
    }

    @Override
    public void showErrorMessage(String errorMessage, boolean isPromoCode) {
        // Promo-code errors become a short toast; all others open the trade-in error dialog.
        if (isPromoCode) {
            showToastMessage(errorMessage, true);
        } else {
            TradeInHelper.showErrorDialog(this, errorMessage);
        }
    }

    @Override
    public void showToastMessage(String errorMessage, boolean isPromoCode) {
        alrelioToast(errorMessage, Toast.LENGTH_SHORT, isPromoCode);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showProgress() {
        showLoadingDialog("", false);
    }

    @Override
    public void onAccessTokenExpired(int requestCode) {
        accessTokenExpired();
    }

    /**
     * initScanner must run before the surface callback is added, because surfaceCreated leads to
     * startScanning and startBarcodeDetection, which need cameraSource and barcodeDetector.
     */
    @Override
    public void initView() {
        setupToolbar(getString(R.string.scan_qr_code), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
        initScanner();
        setupSurfaceCallback();
        binding.etCode.setOnEditorActionListener(this::onEditorAction);
    }

    private void setupSurfaceCallback() {
        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder arg0) {
                startScanning();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder arg0) {
                // The camera is stopped only if a start was attempted.
                if (cameraSource != null && cameraStarted) {
                    cameraSource.stop();
                }
            }
        });
    }

    /**
     * ID 1001 is the retry sheet from showError, whose negative button closes the screen.
     */
    @Override
    public void onClickLeft(Object object) {
        if (object == null) {
            return;
        }
        int objectInt = (int) object;
        if (objectInt == 1001) {
            finish();
        }
    }

    /**
     * For 1001 ("try again") the typed code is cleared, scanning is re-enabled and showing the
     * surface restarts the camera. For 1002 the system overlay-permission screen opens for this
     * package, and a missing settings activity is ignored.
     */
    @Override
    public void onClickRight(Object object) {
        if (object == null) {
            return;
        }
        int objectInt = (int) object;
        if (objectInt == 1001) {
            if (binding.etCode != null) {
                binding.etCode.setText("");
            }
            scanEnabled = true;
            //Resume the scanning
            if (binding.surfaceView != null) {
                binding.surfaceView.setVisibility(View.VISIBLE);
            }
        } else if (objectInt == 1002) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getApplicationContext().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return handleImeAction(actionId);
    }

    /**
     * Extras are read before the filters are set, because the length limit depends on
     * activationCodeLength: that value in the activate-plan flow, otherwise 12, matching the 12
     * characters isValidActivationCode expects.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraStarted = false;
        bottomSheetDialog = null;
        enteredImei = "";
        readIntentExtras();
        binding.etCode.setFilters(new InputFilter[]{TextFilters.ALPHANUMERIC_FILTER,
                new InputFilter.LengthFilter(isActivatePlanFlow() ? activationCodeLength : 12) {
                }});
        initView();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before teardown, and the camera is stopped and released after
        // it.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
        if (cameraSource != null) {
            cameraSource.stop();
            cameraSource.release();
        }
    }

    /**
     * Scanning is retried whatever the grant result, since startScanning rechecks both permissions
     * itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        startScanning();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen re-enables scanning; the camera itself restarts through
        // surfaceCreated.
        scanEnabled = true;
    }

    @Override
    public void showError(String message) {
        // ID 1001 ties this sheet's buttons to the 1001 branches of onClickLeft and onClickRight.
        BottomSheetInfo bottomSheetInfo = new BottomSheetInfo();
        bottomSheetInfo.setId(1001);
        bottomSheetInfo.setTitle(getString(R.string.oops));
        bottomSheetInfo.setMessage(message);
        bottomSheetInfo.setPositiveButtonText(getString(R.string.try_again));
        bottomSheetInfo.setNegativeButtonText(getString(R.string.dismiss));
        showBottomSheet(bottomSheetInfo);
        // Hiding the surface here is what lets "try again" restart the camera by showing it again.
        runOnUiThread(this::resetScannerPreview);
    }

    /**
     * The flow name is compared without regard to case, and an empty flow never matches.
     */
    private boolean isActivatePlanFlow() {
        return !TextUtils.isEmpty(flow) && flow.equalsIgnoreCase("Activate a Plan");
    }

    @Override
    public void sendAnalyticsEvent(String eventName, HashMap<String, Object> eventAttributes, int requestCode) {
        if (eventAttributes != null && !TextUtils.isEmpty(eventName)) {
            // Request codes 4 and 5 are the ones this screen passes to startDiagnosisAssistance,
            // so only its own diagnoses get the "origin" attribute; events with no name or no
            // attributes are dropped.
            if (requestCode == 4 || requestCode == 5) {
                eventAttributes.put("origin", "CaptureQRcodeActivity");
            }
            AnalyticsHelper.addProductParams(eventAttributes, AlrelioApp.getDefaultDeviceProduct());
            analyticsTracker.trackEvent(eventAttributes, eventName);
        }
    }

    @Override
    public void onComplete(int reason, String diagnosisUuid, String mirrorTestReferenceId, HashMap<String, Object> params, Bundle mBundle, int requestCode) {
        // Only custom QR diagnoses (request code 5) in trade-in mode continue. A non-empty UUID is
        // stored with diagnosis ID "0". A screen-test status of 1 means reason 200 and 2 means any
        // other reason, so 500 gives 2. The updated request then opens the trade-in amount screen.
        if (requestCode == 5 && tradeInRequest != null) {
            if (!TextUtils.isEmpty(diagnosisUuid)) {
                tradeInRequest.setDiagnosisUUID(diagnosisUuid);
                tradeInRequest.setDiagnosisId("0");
            }
            if(tradeInRequest != null && TradeInHelper.isMirrorTest(tradeInRequest)) {
                if(!TextUtils.isEmpty(mirrorTestReferenceId))
                    tradeInRequest.setMirrorTestReferenceID(mirrorTestReferenceId);
            }

            if(tradeInRequest != null && TradeInHelper.isScreenTest(tradeInRequest)) {
                tradeInRequest.setScreenTestTypeStatus(reason == 200 ? 1 : 2);
            }
            startActivity(TradeInDeviceAmountActivity.createRequestIntent(context, tradeInRequest, true));
        }
    }
}
