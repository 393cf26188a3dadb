/*
 * Runs the in-store trade-in screen: a device summary, a quoted amount, a QR code for the trade-in
 * certificate with an expiry countdown, and a verification-code sheet with its own countdown.
 * onViewCreated reads the arguments and then calls initView, which, when the SKU and ids are
 * valid, asks the injected presenter to calculate the amount and to create the certificate. The
 * public show methods render the response objects and errors they are given, and tapping the QR
 * code asks the presenter to validate the certificate. Both countdown timers are held in fields so
 * onPause can cancel them.
 */
package app.diagnosis.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.AddressFormBase;

import app.map.BaseBindingActivity;

import java.util.Date;

import oneplus.consumer.android.R;

import app.common.AppUtils2;
import app.common.CurrencyFormatHelper;
import app.common.DateUtils2;

import logging.Logger;

import app.bottomsheet.ActionBottomSheetDialog;

import app.di2.ActivityComponent;

import app.map2.MapBaseFragment;

import alrelio.android.consumer.common.bottomSheet.models.BottomSheetInfo;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.diagnosis.tradeIn.models.SKUModel;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInNewAmountData;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInNewQrCodeResponse;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInValidateCertificate;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.QRUtils;

public class TradeInQrCodeFragment extends MapBaseFragment<AddressFormBase> implements BaseView, ActionBottomSheetDialog.ActionClickListener {

    private String imei;
    private String model;
    private String variant;

    private SKUModel skuModel;
    private QuanoLio quanoLio;

    private Dialog errorDialog;
    private Dialog exitDialog;
    private String diagnosisUuid;
    private static final String ARG_IMEI = "IMEI";
    private static final String ARG_MODEL = "model";
    private static final String ARG_VARIANT = "Variant";
    private static final String ARG_CONSUMER_PRODUCT = "QuanoLio";
    private static final String ARG_SKU = "sku";
    private static final String ARG_DIAGNOSIS_UUID = "diagnosis_uuid";

    /**
     * Each start replaces the stored reference; onPause cancels whichever timers exist.
     */
    private CountDownTimer qrCodeTimer, otpTimer;

    /**
     * Package-private so TradeInQrCodeFragmentInjector can assign it; initView calls it, so it has
     * to be set before the view is created.
     */
    TradeInPresenter2 presenter;

    public static TradeInQrCodeFragment newInstance(Bundle arguments) {
        TradeInQrCodeFragment fragment = new TradeInQrCodeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void showQrCode(String certificateReferenceId) {
        String qrText = certificateReferenceId;
        // The certificate reference id is encoded as-is; a null bitmap leaves whatever image the
        // view already had.
        Bitmap myBitmap = QRUtils.drawQRCodeAutoScale(context, qrText);
        if (myBitmap != null) {
            binding.iconView.setImageBitmap(myBitmap);
        }
    }

    private void startQrCountdown(long milli) {
        // Counts the given span down in one-second ticks; e.g. 300000 ms gives about 300 updates,
        // each showing the remaining time after a leading space.
        qrCodeTimer = new CountDownTimer(milli, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can arrive after the fragment is detached, so the text is updated only
                // while it is added.
                if (isAdded()) {
                    binding.noteText.setText(String.format(" %s",
                            DateUtils2.formatDuration(millisUntilFinished)));
                }
            }

            @Override
            public void onFinish() {
                // At expiry the countdown text and its label are both hidden.
                binding.noteText.setVisibility(View.GONE);
                binding.labelText.setVisibility(View.GONE);
            }
        }.start();


        // Shown once the timer has started; onFinish hides them again.
        binding.noteText.setVisibility(View.VISIBLE);
        binding.labelText.setVisibility(View.VISIBLE);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_trade_in_qr_code;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView();
    }

    private void readArguments() {

        Bundle bundle = getArguments();
        // Missing arguments leave every field null, which makes initView skip the presenter calls.
        if (bundle != null) {
            imei = bundle.getString(ARG_IMEI);
            model = bundle.getString(ARG_MODEL);
            variant = bundle.getString(ARG_VARIANT);
            skuModel = bundle.getParcelable(ARG_SKU);
            quanoLio = bundle.getParcelable(ARG_CONSUMER_PRODUCT);
            diagnosisUuid = bundle.getString(ARG_DIAGNOSIS_UUID);
        }

    }

    private void showReinitiateSheet() {

        BottomSheetInfo sheetInfo = new BottomSheetInfo();
        // Asks for confirmation; the right button, wired in showExitSheet, restarts the app at the
        // home screen.
        sheetInfo.setSheetType(100);
        sheetInfo.setTitle(getString(R.string.reintiate_trade_in));
        sheetInfo.setRightButtonText(getString(R.string.yes_i_am_sure));
        sheetInfo.setLeftButtonText(getString(R.string.cancel));
        showExitSheet(sheetInfo);
    }

    private void showInfoDialog(BottomSheetInfo bottomSheetInfo) {

        // This fragment is the listener, so its own onClickLeft and onClickRight handle the
        // buttons; the sheet cannot be cancelled once shown.
        errorDialog = AppUtils2.createBottomSheetWithDefaults(context, null,
                bottomSheetInfo, false, this);
        if (errorDialog != null) {
            errorDialog.show();
            errorDialog.setCancelable(false);
        }
    }

    private void showExitSheet(BottomSheetInfo bottomSheetInfo) {

        // A sheet that is still showing is dismissed before the field is replaced; failures while
        // dismissing are only logged.
        try {
            if (exitDialog != null) {
                if (exitDialog.isShowing()) exitDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.log(e.getLocalizedMessage());
        }
        if (bottomSheetInfo != null) {
            exitDialog = AppUtils2.createBottomSheetWithDefaults(activity, null,
                    bottomSheetInfo, false, new ActionBottomSheetDialog.ActionClickListener() {
                        @Override
                        public void onClickLeft(Object data) {

                        }

                        @Override
                        public void onClickRight(Object data) {

                            // NEW_TASK together with CLEAR_TASK starts HomeActivity as the root of
                            // a new task and removes the current activities, then this screen
                            // finishes.
                            Intent returnIntent = new Intent(context, HomeActivity.class);
                            returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(returnIntent);
                            overridePendingTransition(R.anim.fadein, R.anim.stay);
                            finish();
                        }
                    });
            exitDialog.show();
            exitDialog.setCancelable(false);
        }
    }

    public void showQuoteAmount(TradeInNewAmountData response) {

        // The amount block shows only for a response with a non-empty quote; otherwise both the
        // title and its container are hidden.
        if (response != null && !TextUtils.isEmpty(response.getQuoteAmount())) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(
                    CurrencyFormatHelper.formatCurrency(context, 0, response.getCurrency().getCurrencyCode(), response.getQuoteAmount()));
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    public void showQrCodeResponse(TradeInNewQrCodeResponse qrCodeResponse) {
        if (qrCodeResponse != null) {
            // A non-null response reveals the whole block; each part below then sets its own
            // visibility.
            binding.rootLayout.setVisibility(View.VISIBLE);
            if (qrCodeResponse.getQrCodeData() != null && !TextUtils.isEmpty(qrCodeResponse.getQrCodeData().getCertificateReferenceId())) {
                binding.iconView.setVisibility(View.VISIBLE);
                showQrCode(qrCodeResponse.getQrCodeData().getCertificateReferenceId());
                // The click captures this response, so validation uses the same reference id that
                // was drawn into the code.
                binding.iconView.setOnClickListener(v -> onQrCodeClick(qrCodeResponse, v));
            } else {
                binding.iconView.setVisibility(View.GONE);
            }

            // The countdown needs both timestamps; if either is empty, the timer text is hidden.
            if (!TextUtils.isEmpty(qrCodeResponse.getCreatedDate()) &&
                    !TextUtils.isEmpty(qrCodeResponse.getValidTill())) {
                binding.noteText.setVisibility(View.VISIBLE);
                // The Z in the pattern expects an RFC 822 zone offset, such as +0530, after the
                // milliseconds.
                Date createdDate = DateUtils2.parseDate(qrCodeResponse.getCreatedDate(),
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context);
                Date validTillDate = DateUtils2.parseDate(qrCodeResponse.getValidTill(),
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context);
                // The span is validTill minus created, not minus the current time; e.g. created at
                // 10:00:00.000 and valid until 10:15:00.000 gives 900000 ms.
                startQrCountdown(validTillDate.getTime() - createdDate.getTime());
            } else {
                binding.noteText.setVisibility(View.GONE);
            }
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        initToolbarSimple(getString(R.string.store_trade_in_header), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        // All four conditions must hold: a SKU, a non-zero SKU model id, a diagnosis id and a
        // variant; otherwise only the toolbar is set and the buttons keep their layout defaults.
        if (skuModel != null &&
                skuModel.getSkuModelID() != 0 &&
                !TextUtils.isEmpty(diagnosisUuid) &&
                !TextUtils.isEmpty(variant)) {

            // Reads brand, model, variant, then the IMEI label and the IMEI itself; null parts
            // print as "null".
            binding.subtitleText.setText(String.format("%s, %s, %s, %s %s",
                    skuModel.getBrandName(), model, variant,
                    context.getString(R.string.imei), imei));
            // Both requests are started together: the amount request takes the IMEI, the SKU model
            // id and the stored consumer id and mobile number, and the certificate request takes
            // the diagnosis id, the variant and the SKU.
            presenter.saveAndCalculateAmount(imei,
                    skuModel.getSkuModelID(),
                    alrelioPref.getConsumerID(),
                    alrelioPref.getMobileNumber());
            presenter.createCertificate(diagnosisUuid, variant, skuModel);

            binding.rightButton.setVisibility(View.VISIBLE);
            binding.leftButton.setVisibility(View.VISIBLE);

            binding.leftButton.setOnClickListener(v -> onReportClick(v));
            binding.rightButton.setOnClickListener(v -> onReinitiateClick(v));
        }
    }

    public void showVerifiedCode(TradeInValidateCertificate certificate) {
        if (certificate != null && !TextUtils.isEmpty(certificate.getVerificationCode())) {
            // The host activity must be a BaseBindingActivity, whose shared bottom sheet displays
            // the code.
            BaseBindingActivity activity = (BaseBindingActivity) TradeInQrCodeFragment.this.activity;
            View view = LayoutInflater.from(activity).inflate(R.layout.bottomsheet_trade_in_verified_qr_code_otp, null, false);
            TextView tvDescription = view.findViewById(R.id.tvDescription);
            TextView tvCodeTimeline = view.findViewById(R.id.tvCodeTimeline);
            TextView tvCode = view.findViewById(R.id.tvCode);
            TextView tvCodeTimelineDescription = view.findViewById(R.id.tvCodeTimelineDescription);
            Button btnCancel = view.findViewById(R.id.btnNo);
            btnCancel.setOnClickListener(v -> onOtpDismissClick(activity, v));
            tvDescription.setText(context.getString(R.string.validate_certification_success_message_1));
            tvCodeTimelineDescription.setText(context.getString(R.string.validate_certification_success_message_2));
            // Concatenating with an empty string turns the code into text whatever its type.
            tvCode.setText("" + certificate.getVerificationCode());
            if (!TextUtils.isEmpty(certificate.getVerificationCodeCreated()) &&
                    !TextUtils.isEmpty(certificate.getVerificationCodeValidity())) {
                // Also reveals the screen's note text, the same view the QR countdown writes to.
                binding.noteText.setVisibility(View.VISIBLE);
                Date createdDate = DateUtils2.parseDate(certificate.getVerificationCodeCreated(),
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context);
                Date validTillDate = DateUtils2.parseDate(certificate.getVerificationCodeValidity(),
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context);
                // Same span rule as the QR timer: validity time minus creation time.
                long milli = validTillDate.getTime() - createdDate.getTime();
                otpTimer = new CountDownTimer(milli, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvCodeTimeline.setText(String.format("%s", " " + DateUtils2.formatDuration(millisUntilFinished)));
                    }

                    @Override
                    public void onFinish() {
                        // At expiry the sheet shows a zero duration instead of hiding the line.
                        tvCodeTimeline.setText(String.format("%s", " " + DateUtils2.formatDuration(0)));
                    }
                }.start();
            }
            // The shared sheet's content is replaced on every call, so a second call shows only
            // the newest code.
            activity.getBottomSheet().setContentView(view);
            activity.getBottomSheet().show();
        }
    }

    public void showError(String error) {
        BottomSheetInfo info = new BottomSheetInfo();
        info.setSheetType(1000);
        info.setTitle(getString(R.string.something_went_wrong));
        // A null or empty message falls back to the default certificate-validation error text.
        info.setMessage(TextUtils.isEmpty(error) ? context.getString(R.string.validate_certification_error) : error);
        info.setRightButtonText(getString(R.string.serv_retry));
        showInfoDialog(info);

    }

    public void showLoadingMessage(String message) {
        showLoadingDialog(message, false);
    }

    @Override
    public void showToastMessage(String message, boolean isSuccess) {
        alrelioToast(message, Toast.LENGTH_SHORT, isSuccess);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectMembers2(this);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showProgress() {
        // Same loading dialog as showLoadingMessage, with an empty message.
        showLoadingDialog("", false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops the timers from updating views while the fragment is paused.
        if (qrCodeTimer != null) qrCodeTimer.cancel();
        if (otpTimer != null) otpTimer.cancel();
    }

    private void navigateToDiagnosisReport() {

        // The report fragment receives this fragment's own arguments bundle, so it reads IMEI,
        // model, Variant and diagnosis_uuid under the same keys.
        FragmentUtils.replaceFragment(TradeInQrCodeFragment.this,
                DiagnosisReportFragment.newInstance(getArguments()), true);
    }

    @Override
    public void onClickLeft(Object data) {

    }

    @Override
    public void onClickRight(Object data) {
        // Only a right click that carries data clears the error dialog reference; null data leaves
        // it set.
        if (data == null) return;
        errorDialog = null;
    }

    private void onReportClick(View view) {
        navigateToDiagnosisReport();
    }

    private void onReinitiateClick(View view) {

        showReinitiateSheet();
    }

    private void onQrCodeClick(TradeInNewQrCodeResponse qrCodeResponse, View view) {
        // Validates the certificate reference id from the response captured when the listener was
        // set.
        presenter.validateCertificate(qrCodeResponse.getQrCodeData().getCertificateReferenceId());
    }

    /**
     * Static, so the handler depends only on the activity passed in, not on any fragment state.
     */
    private static void onOtpDismissClick(BaseBindingActivity activity, View v) {
        activity.getBottomSheet().dismiss();
    }

}
