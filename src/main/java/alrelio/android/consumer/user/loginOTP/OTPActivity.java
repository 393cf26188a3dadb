/*
 * Runs the one-time-password step of login. It decides whether the code goes to an email address
 * or a phone number, shows six single-digit fields, and sends the joined code to LoginPresenter
 * once all six hold text. onCreate reads the intent and preferences before initView builds the UI,
 * because the sent-to text and the resend rules depend on useEmail, recipient and the config
 * flags. After each send, a countdown blocks resending and the back key; when it ends,
 * updateResendOptions picks which SMS, call or try-again buttons appear. The presenter reports
 * back through the LoginView methods, which shake the fields, toast, route to profile or home, or
 * log analytics.
 */
package alrelio.android.consumer.user.loginOTP;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import app.binding.FormScreenBinding3;

import app.login.LoginView;
import app.login.LoginPresenter;
import app.login.OtpSmsReceiver;

import app.map.BaseBindingActivity;

import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.FeatureFlagsKt;
import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.AppConfigHelper;

import logging.Logger;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import config.AppConfig;

import alrelio.android.consumer.common.customedittext.CutCopyPasteEditText;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.data.models.ConsumerAuth;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.user.existingUser.ShowExistingConsumersActivity;
import alrelio.android.consumer.user.profile.general.EditProfileActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.models.user.ExistingContact;

import app.di2.ActivityComponent;

/**
 * Serves as the LoginView for LoginPresenter. The presenter is injected in callDependencyInjector
 * and calls back into showOtpSent, hideOtpInput, setAllowResend, showNewConsumer and
 * showConsumerProfile.
 */
public class OTPActivity extends BaseBindingActivity<FormScreenBinding3> implements LoginView {

    final boolean smsAutoFillEnabled = true;
    protected LoginPresenter presenter;
    /**
     * True when the code goes to an email address. It is fixed by resolveRecipient and also
     * decides the sent-to text, which stored contact value is submitted, and whether calling is
     * offered.
     */
    boolean useEmail;
    /**
     * Contact handed in by createIntent; it may be null, in which case the email and phone number
     * come from stored preferences.
     */
    ExistingContact existingContact;
    /**
     * Receiver for the retrieved OTP SMS. It is registered only after SmsRetriever starts, and
     * unregistered in onPause and before each SMS resend.
     */
    private OtpSmsReceiver smsReceiver;
    /**
     * Email address or phone number the code is requested for, as chosen by resolveRecipient.
     */
    private String recipient;
    /**
     * True while a resend countdown runs; it blocks requestCallOtp, requestSmsOtp and the back
     * key.
     */
    private boolean isCountingDown;
    /**
     * Cleared by the presenter through setAllowResend; when false, updateResendOptions hides both
     * resend buttons and shows the out-of-attempts hint.
     */
    private boolean canResend = true;
    /**
     * Whether the call button may appear; computed once in readIntentExtras.
     */
    private boolean canCall = true;
    private Animation shakeAnimation;

    final boolean callFallbackEnabled = false;

    /**
     * Selects the sending label over the resending label on the SMS button; the first countdown to
     * finish clears it.
     */
    private boolean isFirstSend = true;
    /**
     * When set, the SMS and call buttons give way to a single try-again button that closes the
     * screen.
     */
    private boolean isTryAgainMode;
    ReadDeviceUtils deviceUtils;
    /**
     * Countdown length in seconds: 30 when AppConfig.longOtpTimeout is set, otherwise 15.
     * showOtpSent multiplies it by 1000 for the timer.
     */
    private static int otpTimeoutSeconds = AppConfig.longOtpTimeout ? 30 : 15;

    /**
     * One listener is shared by all six fields, so a paste into any of them spreads the clipboard
     * code over every field.
     */
    CutCopyPasteEditText.OnCutCopyPasteListener pasteListener = this::pasteOtpFromClipboard;

    /**
     * The contact travels under the extra key existingContact, the same key readIntentExtras reads
     * back.
     */
    public static Intent createIntent(Context context, ExistingContact existingContact) {
        Intent i = new Intent(context, OTPActivity.class);
        i.putExtra("existingContact", (Parcelable) existingContact);
        return i;
    }

    /**
     * Must run before initView, which reads useEmail, recipient and isTryAgainMode; hideOtpInput
     * also relies on the shakeAnimation loaded here.
     */
    private void readIntentExtras() {
        existingContact = getIntent().getParcelableExtra("existingContact");
        resolveRecipient();
        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_vertical_bit);
        smsReceiver = new OtpSmsReceiver(activityContext);

        // Starting in the counting-down state makes the screen behave as if a code was just sent,
        // matching the showOtpSent(false) call in initView.
        isCountingDown = true;
        canResend = true;
        // Calling is never offered for email logins, whatever the config says.
        canCall = AppConfigHelper.isShowCallOtp() && !useEmail;
        flow = "Login";

        isTryAgainMode = AppConfigHelper.isSendCaptcha();
    }

    /**
     * A contact with a non-empty email selects email mode; a contact without one selects phone
     * mode. Without a contact, the stored login preference decides.
     */
    private void resolveRecipient() {
        if (existingContact != null) {
            useEmail = !TextUtils.isEmpty(existingContact.getEmailID());
        } else {
            useEmail = AppUtils.isEmailLogin(alrelioPref);
        }
        recipient = useEmail ? getContactEmail() : getContactPhone();
    }

    /**
     * Prefers the contact's email and falls back to the stored preference when there is no contact
     * or its email is empty; getContactPhone applies the same rule to mobile numbers.
     */
    private String getContactEmail() {
        if (existingContact != null && !TextUtils.isEmpty(existingContact.getEmailID())) {
            return existingContact.getEmailID();
        }
        return alrelioPref.getEmailID();
    }

    private String getContactPhone() {
        if (existingContact != null && !TextUtils.isEmpty(existingContact.getMobileNo())) {
            return existingContact.getMobileNo();
        }
        return alrelioPref.getMobileNumber();
    }

    /**
     * The caller passes whole seconds, and the result is mm:ss with zero padding. For 75: 75 %
     * 3600 = 75, 75 / 60 = 1 and 75 % 60 = 15, giving 01:15. For 9 it gives 00:09.
     */
    private String formatCountdown(long millis) {
        long seconds = (millis % 3600) / 60;
        long sec = (millis % 3600) % 60;
        return (seconds < 10 ? "0" : "") + seconds + ":" + (sec < 10 ? "0" : "") + sec;
    }

    /**
     * Colours all six underline views the same: red while shaking, grey to reset, green after a
     * successful login.
     */
    private void tintOtpFields(@ColorRes int colorRes) {
        binding.view1.setBackgroundColor(ContextCompat.getColor(activityContext, colorRes));
        binding.view2.setBackgroundColor(ContextCompat.getColor(activityContext, colorRes));
        binding.view3.setBackgroundColor(ContextCompat.getColor(activityContext, colorRes));
        binding.view4.setBackgroundColor(ContextCompat.getColor(activityContext, colorRes));
        binding.view5.setBackgroundColor(ContextCompat.getColor(activityContext, colorRes));
        binding.view6.setBackgroundColor(ContextCompat.getColor(activityContext, colorRes));
    }

    /**
     * Hides the toolbar and its up arrow, since the layout's imageView handles back, and paints
     * the status bar white.
     */
    private void prepareLoginUi() {
        binding.scrollView.setVisibility(View.VISIBLE);
        getToolbar().setVisibility(View.GONE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        AppUtils2.setStatusBarStyle(ContextCompat.getColor(activityContext, R.color.white), this);
    }

    /**
     * Each field gets two separate OtpFieldWatcher instances, one for text changes and one for
     * keys; both act on the field they were built with.
     */
    private void bindOtpFieldListeners() {
        binding.inputEditText1.addTextChangedListener(new OtpFieldWatcher(binding.inputEditText1));
        binding.inputEditText2.addTextChangedListener(new OtpFieldWatcher(binding.inputEditText2));
        binding.inputEditText3.addTextChangedListener(new OtpFieldWatcher(binding.inputEditText3));
        binding.inputEditText4.addTextChangedListener(new OtpFieldWatcher(binding.inputEditText4));
        binding.inputEditText5.addTextChangedListener(new OtpFieldWatcher(binding.inputEditText5));
        binding.inputEditText6.addTextChangedListener(new OtpFieldWatcher(binding.inputEditText6));

        binding.inputEditText1.setOnKeyListener(new OtpFieldWatcher(binding.inputEditText1));
        binding.inputEditText2.setOnKeyListener(new OtpFieldWatcher(binding.inputEditText2));
        binding.inputEditText3.setOnKeyListener(new OtpFieldWatcher(binding.inputEditText3));
        binding.inputEditText4.setOnKeyListener(new OtpFieldWatcher(binding.inputEditText4));
        binding.inputEditText5.setOnKeyListener(new OtpFieldWatcher(binding.inputEditText5));
        binding.inputEditText6.setOnKeyListener(new OtpFieldWatcher(binding.inputEditText6));
        // A click on the first field clears it the same way a touch does.
        binding.inputEditText1.setOnClickListener(this::onOtpFieldClick);
        binding.inputEditText1.setOnCutCopyPasteListener(pasteListener);
        binding.inputEditText2.setOnCutCopyPasteListener(pasteListener);
        binding.inputEditText3.setOnCutCopyPasteListener(pasteListener);
        binding.inputEditText4.setOnCutCopyPasteListener(pasteListener);
        binding.inputEditText5.setOnCutCopyPasteListener(pasteListener);
        binding.inputEditText6.setOnCutCopyPasteListener(pasteListener);
    }

    /**
     * Touching a field empties and focuses it, so the next digit replaces the old one. The
     * handlers return false, so the touch still reaches the EditText's normal handling.
     */
    private void setOtpTouchListeners() {
        binding.inputEditText1.setOnTouchListener(this::clearOtpField1);
        binding.inputEditText2.setOnTouchListener(this::clearOtpField2);
        binding.inputEditText3.setOnTouchListener(this::clearOtpField3);
        binding.inputEditText4.setOnTouchListener(this::clearOtpField4);
        binding.inputEditText5.setOnTouchListener(this::clearOtpField5);
        binding.inputEditText6.setOnTouchListener(this::clearOtpField6);
    }

    private void onOtpFieldClick(View clickedView) {
        binding.inputEditText1.getText().clear();
        binding.inputEditText1.requestFocus();
    }

    private boolean clearOtpField1(View clickedView, MotionEvent motionEvent) {
        binding.inputEditText1.getText().clear();
        binding.inputEditText1.requestFocus();
        return false;
    }

    private boolean clearOtpField2(View clickedView, MotionEvent motionEvent) {
        binding.inputEditText2.getText().clear();
        binding.inputEditText2.requestFocus();
        return false;
    }

    private boolean clearOtpField3(View clickedView, MotionEvent motionEvent) {
        binding.inputEditText3.getText().clear();
        binding.inputEditText3.requestFocus();
        return false;
    }

    private boolean clearOtpField4(View clickedView, MotionEvent motionEvent) {
        binding.inputEditText4.getText().clear();
        binding.inputEditText4.requestFocus();
        return false;
    }

    private boolean clearOtpField5(View clickedView, MotionEvent motionEvent) {
        binding.inputEditText5.getText().clear();
        binding.inputEditText5.requestFocus();
        return false;
    }

    private boolean clearOtpField6(View clickedView, MotionEvent motionEvent) {
        binding.inputEditText6.getText().clear();
        binding.inputEditText6.requestFocus();
        return false;
    }

    /**
     * Uses the clipboard only when the trimmed text is all digits and at least six long, and takes
     * just the first six, so 12345678 fills the fields with 1 to 6. Each setText fires that
     * field's afterTextChanged; the sixth finds every field filled and submits. Shorter or
     * non-digit text shows the length error toast, and empty text does nothing.
     */
    private void pasteOtpFromClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        String copiedText = clipboardManager.getText().toString();
        if (!TextUtils.isEmpty(copiedText)) {
            copiedText = copiedText.trim();
            if (copiedText.length() >= 6 && AppUtils2.isDigitsOnly(copiedText)) {
                binding.inputEditText1.setText(String.valueOf(copiedText.charAt(0)));
                binding.inputEditText2.setText(String.valueOf(copiedText.charAt(1)));
                binding.inputEditText3.setText(String.valueOf(copiedText.charAt(2)));
                binding.inputEditText4.setText(String.valueOf(copiedText.charAt(3)));
                binding.inputEditText5.setText(String.valueOf(copiedText.charAt(4)));
                binding.inputEditText6.setText(String.valueOf(copiedText.charAt(5)));
            } else {
                showToastMessage(activityContext.getString(R.string.otp_length_number_error), true);
            }
        }
    }

    /**
     * Goes through onBackPressed, so it is ignored while a countdown runs.
     */
    public void navigateBack() {
        onBackPressed();
    }

    /**
     * Runs on a rejected code. The row shakes with red underlines; when the shake ends, the fields
     * are cleared and focus and keyboard return to the first field. The listener is set afresh on
     * the shared animation each call.
     */
    @Override
    public void hideOtpInput() {
        shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.inputEditText1.getText().clear();
                binding.inputEditText2.getText().clear();
                binding.inputEditText3.getText().clear();
                binding.inputEditText4.getText().clear();
                binding.inputEditText5.getText().clear();
                binding.inputEditText6.getText().clear();
                binding.inputEditText1.requestFocus();
                showKeyboard(binding.inputEditText1);

                // Keeps the red underlines visible for 700 ms after the shake before turning them
                // grey.
                Handler handler = new Handler();
                handler.postDelayed(this::resetOtpFieldColor, 700);
            }

            private void resetOtpFieldColor() {
                tintOtpFields(R.color.divider_gray);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                tintOtpFields(R.color.red);
            }
        });
        binding.linearLayout3.startAnimation(shakeAnimation);
    }

    @Override
    public void setAllowResend(boolean allowResend) {
        this.canResend = allowResend;
    }

    /**
     * Checked in priority order. Try-again mode wins. Next, an exhausted resend allowance hides
     * the SMS and call buttons with an out-of-attempts hint. Otherwise SMS is shown, and the call
     * button appears only when canCall is true, with view7 shown and hidden alongside it.
     */
    public void updateResendOptions() {
        if (isTryAgainMode) {
            binding.neutralButton.setVisibility(View.VISIBLE);
            binding.neutralButton.setText(getString(R.string.try_again));
            showHint(getString(R.string.didn_t_receive_otp));
        } else if (!canResend) {
            binding.negativeButton.setVisibility(View.GONE);
            binding.view7.setVisibility(View.GONE);
            binding.positiveButton.setVisibility(View.GONE);
            showHint(getString(R.string.otp_run_out_of_attempts));
        } else {
            binding.negativeButton.setText(getString(R.string.sms_me_the_otp));
            binding.negativeButton.setVisibility(View.VISIBLE);

            if (canCall) {
                binding.view7.setVisibility(View.VISIBLE);
                binding.positiveButton.setText(getString(R.string.call_me_the_otp));
                binding.positiveButton.setVisibility(View.VISIBLE);
            } else {
                binding.view7.setVisibility(View.GONE);
                binding.positiveButton.setVisibility(View.GONE);
            }
            showHint(getString(R.string.didn_t_receive_otp));
        }
    }

    /**
     * Navigates only when the response lists at least one existing contact; a null body, null list
     * or empty list does nothing.
     */
    @Override
    public void showNewConsumer(ConsumerAuth body) {
        if (body == null || body.getExistingContact() == null || body.getExistingContact().isEmpty())
            return;
        startActivity(ShowExistingConsumersActivity.IntentFactory.newIntent(activityContext, body.getExistingContact(), body));
    }

    private void onCallButtonClick(View view) {
        requestCallOtp();
    }

    private void onSmsButtonClick(View view) {
        requestSmsOtp();
    }

    /**
     * Ignored during a countdown or after resends are disallowed. The boolean passed as true is
     * what separates this call request from the SMS request below.
     */
    public void requestCallOtp() {
        if (!isCountingDown && canResend) {
            presenter.requestOtp(recipient, true, useEmail, existingContact);
        }
    }

    /**
     * Re-registers the SMS receiver before asking for a new message so that message can be picked
     * up. Unregistering first keeps it from being registered twice.
     */
    public void requestSmsOtp() {
        if (!isCountingDown && canResend) {
            unregisterSmsReceiver();
            registerReceiver();
            presenter.requestOtp(recipient, false, useEmail, existingContact);
        }
    }

    /**
     * Puts the screen into its just-sent state and starts the countdown. When attemptMade is true,
     * the calling label replaces the SMS button; otherwise the SMS button reads sending on the
     * first send and resending after that.
     */
    @Override
    public void showOtpSent(boolean attemptMade) {
        isCountingDown = true;
        binding.textView4.setVisibility(View.VISIBLE);
        binding.linearLayout1.setVisibility(View.GONE);

        // INVISIBLE rather than GONE hides the numbers while keeping the countdown's space in the
        // layout.
        if (FeatureFlagsKt.isGroupThreeActive())
            binding.textView4.setVisibility(View.INVISIBLE);

        // The calling and group-three branches below overwrite this hint.
        showHint(getString(useEmail ? R.string.you_will_receive_an_email_now : R.string.you_will_receive_an_sms_now));

        // In try-again mode, only the options container is shown. The try-again button stays
        // hidden until the countdown ends and updateResendOptions reveals it.
        if (isTryAgainMode) {
            binding.linearLayout1.setVisibility(View.VISIBLE);
            binding.neutralButton.setVisibility(View.GONE);
            binding.relativeLayout1.setVisibility(View.GONE);
        } else if (canResend) {
            if (attemptMade) {
                showHint(getString(R.string.hint_receive_call));
                binding.positiveButton.setText(R.string.calling);
                binding.positiveButton.setVisibility(View.VISIBLE);
                binding.negativeButton.setVisibility(View.GONE);
            } else if (FeatureFlagsKt.isGroupThreeActive()) {
                binding.negativeButton.setText(getString(R.string.sms_me_the_otp));
                showHint(getString(R.string.didn_t_receive_otp));
            } else {
                binding.negativeButton.setText(isFirstSend ? R.string.sending_otp : R.string.resending_otp);
                binding.negativeButton.setVisibility(View.VISIBLE);
                binding.positiveButton.setVisibility(View.GONE);
            }
            binding.view7.setVisibility(View.GONE);
            binding.linearLayout1.setVisibility(View.VISIBLE);
        }

        // Without a countdown the resend options are shown right away.
        final boolean shouldPauseForCountdown = !AppConfig.disableOtpTimer && !AppConfig.instantResend;
        // The timer runs only when both config switches are off.
        if (shouldPauseForCountdown) {
            // Ticks every second. With 15 seconds, the first tick sees about 15000 ms, which
            // becomes 15 and displays as 00:15.
            new CountDownTimer(otpTimeoutSeconds * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.textView4.setText(formatCountdown(millisUntilFinished / 1000L));
                }

                @Override
                public void onFinish() {
                    // Lifts the block on resending and back, shows the options, and marks any
                    // later send as a resend.
                    isCountingDown = false;
                    binding.linearLayout1.setVisibility(View.VISIBLE);
                    binding.textView4.setVisibility(View.GONE);
                    isFirstSend = false;
                    updateResendOptions();
                }
            }.start();
        } else {
            isCountingDown = false;
            binding.linearLayout1.setVisibility(View.VISIBLE);
            binding.textView4.setVisibility(View.GONE);
            updateResendOptions();
        }
    }

    @Override
    public void showOtpResult(int consumerId, boolean success, String failureMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("country_code", AppConfigHelper.getCountryCodeOrDefault());
        bundle.putInt("consumer_id", consumerId);
        if (!TextUtils.isEmpty(failureMessage))
            bundle.putString("reason", failureMessage);
        bundle.putString("status", success ? "success" : "fail");
        analyticsTracker.logEvent(bundle, "user_registration_confirmation");
    }

    /**
     * unregisterReceiver throws when the receiver is not registered, for example on a resend while
     * the retriever never started. The error is only logged.
     */
    private void unregisterSmsReceiver() {
        Logger.debug("un-registering receiver");
        try {
            unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            Logger.debug("Already unregistered");
        }
    }

    @Override
    protected void registerReceiver() {
        super.registerReceiver();

        Logger.debug("registering receiver");
        SmsRetriever.getClient(this)
                .startSmsRetriever()
                .addOnSuccessListener(this::onSmsReceiverReady);
    }

    private void onSmsReceiverReady(Void unused) {
        Logger.debug("expecting broadcast");
        try {
            IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // Passing SmsRetriever.SEND_PERMISSION limits the broadcast to senders holding that
            // permission. A duplicate-registration error is caught and logged.
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        } catch (Exception e) {
            Logger.debug("Already registered");
        }
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_otp;
    }

    @Override
    public void initView() {
        prepareLoginUi();
        if (AppConfig.showOtpCodeTitle) {
            binding.textView1.setText(R.string.enter_otp_code);
        }
        binding.negativeButton.setText(getString(R.string.sms_me_the_otp));

        if (useEmail) {
            binding.textView3.setText(String.format(getString(R.string.sent_to_email), recipient));
        } else {
            // The phone text combines the configured dialing code with the number.
            binding.textView3.setText(String.format(getString(R.string.sent_to_mobile), AppConfigHelper.getPhoneCode(), recipient));
        }

        updateResendOptions();
        showOtpSent(false);
        bindOtpFieldListeners();
        setOtpTouchListeners();
        binding.inputEditText1.requestFocus();

        binding.positiveButton.setOnClickListener(this::onCallButtonClick);
        binding.negativeButton.setOnClickListener(this::onSmsButtonClick);
        binding.neutralButton.setOnClickListener(this::onTryAgainClick);
        binding.imageView.setOnClickListener(this::onBackButtonClick);
    }

    /**
     * Try again simply finishes this screen.
     */
    private void onTryAgainClick(View view) {
        closeScreen();
    }

    private void onBackButtonClick(View view) {
        navigateBack();
    }

    @Override
    public void onBackPressed() {
        if (isCountingDown)
            return;
        navigateToHome();
    }

    @Override
    protected String getScreenName() {
        return "OTP";
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectOTPActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Dropping the receiver here pairs with the registration made when the activity resumes.
        super.onPause();
        Logger.debug("on pause called");
        unregisterSmsReceiver();
    }

    @Override
    public void onResume() {
        super.onResume(); // BaseActivity.onResume calls registerReceiver (ours) once: a second call registered the SMS receiver twice
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    public void verifyOtpFromInput() {
        submitOtp();
    }

    /**
     * Submits only when all six fields hold text, so the call made after every text change does
     * nothing until the last digit arrives. The contact value sent comes from stored preferences
     * rather than from recipient, wrapped with an empty-string fallback.
     */
    private void submitOtp() {
        if (binding.inputEditText1.getText().length() == 0 ||
                binding.inputEditText2.getText().length() == 0 ||
                binding.inputEditText3.getText().length() == 0 ||
                binding.inputEditText4.getText().length() == 0 ||
                binding.inputEditText5.getText().length() == 0 ||
                binding.inputEditText6.getText().length() == 0)
            return;

        String otpValue = binding.inputEditText1.getText().toString() +
                binding.inputEditText2.getText().toString() +
                binding.inputEditText3.getText().toString() +
                binding.inputEditText4.getText().toString() +
                binding.inputEditText5.getText().toString() +
                binding.inputEditText6.getText().toString();

        hideKeyboard();
        presenter.createConsumer(AppConfigHelper.getPhoneCode(), existingContact,
                Optional.orElse(useEmail ? alrelioPref.getEmailID() : alrelioPref.getMobileNumber(), "").get(),
                otpValue, useEmail, this);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    public void closeScreen() {
        finish();
    }

    @Override
    public void navigateToHome() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
    }

    @Override
    public void showConsumerProfile(Consumer consumer, HashMap<String, Object> consumerMap) {
        if (consumer == null) {
            return;
        }

        alrelioPref.putBoolean("isOTPVerified", true);
        alrelioPref.putLong("AppLogin", System.currentTimeMillis());
        tintOtpFields(R.color.alrelioGreen);

        if (consumer.isNew() || (Boolean) Optional.orElse(consumerMap.get("isNew"), Boolean.FALSE).get()) {
            startActivity(EditProfileActivity.createNewUserIntent(activityContext, consumer, getIntent()));
            overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        } else {
            Intent homeIntent = HomeActivity.newIntentWithData(activityContext, getIntent());
            startActivity(homeIntent);
            overridePendingTransition(R.anim.fadein, R.anim.stay);
        }
        finish();
    }

    public void showHint(String hintMessage) {
        binding.textView2.setText(hintMessage);
    }

    /**
     * Handles one field's events: afterTextChanged moves focus and attempts a submission, and
     * onKey handles deleting backwards and, on the last field, Enter.
     */
    public class OtpFieldWatcher implements TextWatcher, View.OnKeyListener {
        private final View view;
        private String lastText;

        OtpFieldWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            lastText = editable.toString();

            switch (view.getId()) {
                case R.id.etOTP1:
                    if (lastText.length() >= 1 && binding.inputEditText2.getText().length() == 0)
                        binding.inputEditText2.requestFocus();
                    else binding.inputEditText1.requestFocus();
                    verifyOtpFromInput();
                    break;

                case R.id.etOTP2:
                    if (lastText.length() >= 1 && binding.inputEditText3.getText().length() == 0)
                        binding.inputEditText3.requestFocus();
                    else binding.inputEditText2.requestFocus();
                    verifyOtpFromInput();
                    break;

                case R.id.etOTP3:
                    if (lastText.length() >= 1 && binding.inputEditText4.getText().length() == 0)
                        binding.inputEditText4.requestFocus();
                    else binding.inputEditText3.requestFocus();
                    verifyOtpFromInput();
                    break;

                case R.id.etOTP4:
                    if (lastText.length() >= 1 && binding.inputEditText5.getText().length() == 0)
                        binding.inputEditText5.requestFocus();
                    else binding.inputEditText4.requestFocus();
                    verifyOtpFromInput();
                    break;

                case R.id.etOTP5:
                    if (lastText.length() >= 1 && binding.inputEditText6.getText().length() == 0)
                        binding.inputEditText6.requestFocus();
                    else binding.inputEditText5.requestFocus();
                    verifyOtpFromInput();
                    break;

                // The last field has no next field: it keeps focus when filled and hands focus
                // back to field 5 when emptied.
                case R.id.etOTP6:
                    if (lastText.length() >= 1) binding.inputEditText6.requestFocus();
                    else binding.inputEditText5.requestFocus();
                    verifyOtpFromInput();
                    break;
            }
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            Logger.info("onKey: ");
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            switch (view.getId()) {
                case R.id.etOTP1:
                    Logger.debug("1");
                    // On the first field, delete or back clears its digit, and when the field is
                    // already empty it leaves the screen through navigateBack.
                    if ((keyCode == KeyEvent.KEYCODE_DEL) || (keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (binding.inputEditText1.getText().length() == 0) {
                            navigateBack();
                        } else {
                            binding.inputEditText1.getText().clear();
                        }
                    }
                    break;
                // From field 2 onward, delete or back acts on the previous field: focus moves
                // there if it is empty, otherwise that field is cleared.
                case R.id.etOTP2:
                    Logger.debug("2");
                    if ((keyCode == KeyEvent.KEYCODE_DEL) || (keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (binding.inputEditText1.getText().length() == 0) {
                            binding.inputEditText1.requestFocus();
                        } else {
                            binding.inputEditText1.getText().clear();
                        }
                    }
                    break;

                case R.id.etOTP3:
                    Logger.debug("3");
                    if ((keyCode == KeyEvent.KEYCODE_DEL) || (keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (binding.inputEditText2.getText().length() == 0) {
                            binding.inputEditText2.requestFocus();
                        } else {
                            binding.inputEditText2.getText().clear();
                        }
                    }
                    break;

                case R.id.etOTP4:
                    Logger.debug("4");
                    if ((keyCode == KeyEvent.KEYCODE_DEL) || (keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (binding.inputEditText3.getText().length() == 0) {
                            binding.inputEditText3.requestFocus();
                        } else {
                            binding.inputEditText3.getText().clear();
                        }
                    }
                    break;

                case R.id.etOTP5:
                    Logger.debug("5");
                    if ((keyCode == KeyEvent.KEYCODE_DEL) || (keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (binding.inputEditText4.getText().length() == 0) {
                            binding.inputEditText4.requestFocus();
                        } else {
                            binding.inputEditText4.getText().clear();
                        }
                    }
                    break;

                case R.id.etOTP6:
                    Logger.debug("6");
                    if ((keyCode == KeyEvent.KEYCODE_DEL) || (keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (binding.inputEditText5.getText().length() == 0) {
                            binding.inputEditText5.requestFocus();
                        } else {
                            binding.inputEditText5.getText().clear();
                        }
                    }

                    // Enter on the last field also attempts a submission.
                    if ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                        verifyOtpFromInput();
                    }
                    break;
            }
            // Returning false leaves the key unconsumed, so the EditText still applies its default
            // handling.
            return false;
        }
    }
}
