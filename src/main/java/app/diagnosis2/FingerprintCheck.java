/*
 * Runs a fingerprint sensor check for feature 27 through an androidx BiometricPrompt.
 * checkSupport() starts the flow. Without the fingerprint system feature, the feature is marked -1
 * and completed. Without enrollment, an unavailable sheet is shown. Otherwise startCheck() shows
 * the prompt and arms a 5-second timeout. Prompt callbacks arrive on a single-thread executor and
 * lead into onSuccess(), which reports completion once. stop() and the timeout share the stopped
 * flag, and prompt state is guarded by synchronized(this).
 */
package app.diagnosis2;

import oneplus.consumer.android.R;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import alrelio.consumer.diagnosissdk.diagnosis.core.BaseLoginPresenter;

import logging.Logger;


import alrelio.base.sdk.base.activity.BaseActivity;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.diagnosissdk.diagnosis.activity.DiagnosisActivity;
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;

import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView;

public class FingerprintCheck extends BaseLoginPresenter {

    private final DiagnosisView listener;
    private final Context context;
    /**
     * The prompt last passed to authenticate(); cancelPrompt() cancels this one.
     */
    private BiometricPrompt prompt;
    private CountDownTimer timer;
    /**
     * Volatile because stop() and the timer write it while onSuccess() reads it on the executor
     * thread; once true, onSuccess() reports nothing.
     */
    private volatile boolean stopped;
    /**
     * True between a completed authenticate() call and the next cancelPrompt(); read and written
     * only inside synchronized(this).
     */
    private boolean promptShown = false;
    private final DiagnosisFeature feature;

    public FingerprintCheck(DiagnosisView listener, DiagnosisFeature feature, Context context, DiagnosisFeatureParameter parameters, AlrelioPref pref) {
        this.context = context;
        this.listener = listener;
        this.feature = feature;
    }

    /**
     * Cancels only a prompt that is currently shown, then clears promptShown so a second call does
     * nothing.
     */
    private void cancelPrompt() {
        try {
            synchronized (this) {
                if (prompt != null && promptShown) {
                    prompt.cancelAuthentication();
                    promptShown = false;
                }
            }
        } catch (NullPointerException nullPointerException) {
            Logger.error(nullPointerException.getLocalizedMessage() + "");
        }
    }

    private void showPrompt() {
        ExecutorService executor = Executors.newSingleThreadExecutor();

        // Only a DiagnosisActivity listener can host the prompt; for any other listener no prompt
        // appears, and only the timeout in startCheck() ends the check.
        if (!(listener instanceof DiagnosisActivity)) return;

        // Callbacks run on the executor's worker thread, not on the main thread.
        final BiometricPrompt prompt = new BiometricPrompt((BaseActivity) listener, executor, new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                onSuccess();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                switch (errorCode) {
                    // Hardware unavailable or not present
                    case 1:
                    case 12:
                        // Unavailable hardware ends the check with status -1 instead of showing a
                        // failure sheet.
                        feature.setStatus(-1);
                        listener.onFeatureCompleted(27, true);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 7:
                    case 8:
                    case 9:
                        Logger.debug("Fingerprint: An unrecoverable error occurred");
                        break;
                    // Operation canceled by the system
                    case 5:
                        // A system cancel is handled the same way as a successful read.
                        onSuccess();
                        break;
                    // Canceled by the user or via the negative button
                    case 10:
                    case 13:
                        // A user cancel only logs; the check stays open until the timeout fires.
                        Logger.debug("Fingerprint: User canceled Fingerprint sensor check");
                        break;
                    // No biometrics enrolled
                    case 11:
                        listener.showBottomSheet(27, buildSheetInfo(context, 10011, R.string.fingerprintUnavailableTitle, R.string.fingerprintUnavailableDescription, R.string.fingerprintUnavailableLeftButton, R.string.fingerprintUnavailableRightButton));
                        break;
                    // No device credential set
                    case 14:
                        listener.showBottomSheet(27, buildSheetInfo(context, 10011, R.string.fingerprintUnavailableTitle, R.string.fingerprintUnavailableDescription, R.string.fingerprintUnavailableLeftButton, R.string.fingerprintUnavailableRightButton));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // A finger that is read but not matched still completes the check through
                // onSuccess().
                onSuccess();
            }

        });

        // The builder requires negative button text when device credentials are not allowed;
        // without it build() throws.
        final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.fingerprintPromptTitle)).setSubtitle(context.getString(R.string.fingerprintPromptSubtitle))
                .setDescription(context.getString(R.string.fingerprintPromptDescription)).setNegativeButtonText(context.getString(R.string.fingerprintPromptNegativeButton)).build();
        authenticate(prompt, promptInfo);
    }

    /**
     * Builds a sheet from string resource ids; a description of 0 skips setDescription, as the
     * timeout sheet does.
     */
    public static BottomSheetInfo buildSheetInfo(Context context, int id, int title, int description, int btnLeft, int btnRight) {
        BottomSheetInfo info = new BottomSheetInfo();
        info.setId(id);
        info.setTitle(context.getString(title));
        if (description != 0)
            info.setDescription(context.getString(description));
        info.setBtnLeftText(context.getString(btnLeft));
        info.setBtnRightText(context.getString(btnRight));


        return info;
    }

    /**
     * Completes at most once per run: the stop() call inside sets stopped, so later callbacks in
     * the same run find it true and report nothing.
     */
    private void onSuccess() {
        cancelPrompt();
        if (listener != null && !stopped) {
            stop();
            feature.setStatus(1);
            listener.onFeatureCompleted(27, true);
        }
    }

    private void authenticate(BiometricPrompt prompt, BiometricPrompt.PromptInfo promptInfo) {
        try {
            synchronized (this) {
                // When a prompt is already on screen, later calls return without storing the new
                // prompt, so this.prompt keeps pointing at the shown one.
                if (promptShown) return;
                this.prompt = prompt;
                prompt.authenticate(promptInfo);
                // Set only after authenticate() returns, so an exception thrown by that call
                // leaves promptShown false.
                promptShown = true;
            }
        } catch (NullPointerException nullPointerException) {
            Logger.error(nullPointerException.getLocalizedMessage() + "");

        }
    }

    @Override
    public void checkSupport() {
        PackageManager pm = context.getPackageManager();
        // A null PackageManager is handled like missing hardware.
        if (pm != null && pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            checkEnrollment();
        } else {
            feature.setStatus(-1);
            listener.onFeatureCompleted(27, true);
        }
    }

    @Override
    public void stop() {
        // The prompt is cancelled before stopped is set; the timer is null if startCheck() never
        // ran.
        cancelPrompt();
        stopped = true;
        if (timer != null)
            timer.cancel();
    }

    public void checkEnrollment() {

        // Uses the same enrollment test as isAvailable(); when not enrolled, no prompt or timer is
        // started.
        if (!isFingerprintEnrolled(context)) {
            Logger.debug("hasEnrolledFingerprints");
            listener.showBottomSheet(27, buildSheetInfo(context, 10011, R.string.fingerprintUnavailableTitle, R.string.fingerprintUnavailableDescription, R.string.fingerprintUnavailableLeftButton, R.string.fingerprintUnavailableRightButton));
        } else {
            startCheck();
        }
    }

    public void startCheck() {
        Logger.debug("startCheckingFingerPrint");
        showPrompt();
        // Cleared after showPrompt() so that a stop() from an earlier run does not block this
        // run's onSuccess().
        stopped = false;
        timer = new CountDownTimer(5 * 1000, 1000) {

            @Override
            public void onTick(long millis) {

            }

            @Override
            public void onFinish() {
                // If a prompt result already arrived, onSuccess() has set stopped, so no timeout
                // sheet appears.
                if (!stopped) {
                    stopped = true;
                    cancelPrompt();
                    listener.showBottomSheet(27, buildSheetInfo(context, 27, R.string.fingerprintTimeoutTitle, 0, R.string.sheetLeftButton, R.string.fingerprintTimeoutRightButton));
                    // cancelPrompt has already cleared promptShown, so the cancel inside stop()
                    // does nothing here, and stopped is already set before the cancel.
                    stop();
                }
            }
        }.start();
    }

    // 11 means no biometrics are enrolled
    private static boolean isFingerprintEnrolled(Context ctx) {
        // Any result from canAuthenticate() other than 11 counts as enrolled.
        return BiometricManager.from(ctx).canAuthenticate() != 11;
    }

    @Override
    public boolean isAvailable() {
        return isFingerprintEnrolled(context);
    }

}
