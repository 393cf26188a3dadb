/*
 * Runs one fingerprint read for feature 12 through the platform FingerprintManager, with a
 * fifteen-second timeout on the shared handler. start checks for hardware and enrolment, then
 * listens. A read, the error callback and the timeout each end the attempt through cancel before
 * reporting, so the sensor stops listening and no other path can fire later.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;
import oneplus.consumer.android.R;

/**
 * Fingerprint reader (feature 12). A phone without a reader lacks the part (-1); one with no finger
 * enrolled asks the user to enrol one in settings. Otherwise any finger read (recognised or not)
 * shows the reader works (1); nothing read within fifteen seconds asks the user.
 */
@SuppressWarnings("deprecation")
public class FingerprintTest extends TestFactory implements DiagnosisCallbacks.Feature12Callbacks {

    static final long WAIT_MILLIS = 15000L;
    private CancellationSignal signal;
    private final Runnable timeout = () -> {
        cancel();
        listener.onFingerprintNotDetected();
    };

    public FingerprintTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(12, featureMap, listener, context);
    }

    @Override
    public void start() {
        // Drops any earlier attempt's signal and timeout, so a repeated start runs only one read.
        cancel();
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        try {
            if (manager == null || !manager.isHardwareDetected()) {
                // The result is stored here because no read will happen; the listener is then told
                // the feature is done.
                store(-1, new StatusEvent());
                listener.onFeature12Completed();
                return;
            }
            // No result is stored in this case; the attempt ends until start is called again after
            // the user enrols a finger.
            if (!manager.hasEnrolledFingerprints()) {
                listener.showSettingsPrompt(context.getString(R.string.no_fingerprint_enrolled),
                        context.getString(R.string.enrol_fingerprint_to_test));
                return;
            }
            signal = new CancellationSignal();
            // A null crypto object and flag 0 ask only for a plain read; the callbacks arrive on
            // the handler, the same one the timeout runs on.
            manager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    read();
                }

                @Override
                public void onAuthenticationFailed() {
                    // A finger the phone does not know was still read by the sensor.
                    read();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // Cancelling the signal in cancel reports FINGERPRINT_ERROR_CANCELED, and
                    // skipping that code keeps a read or a timeout from being followed by a
                    // second, inconclusive result.
                    if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        cancel();
                        store(3, new StatusEvent());
                        listener.onFeature12Completed();
                    }
                }
            }, handler);
            handler.postDelayed(timeout, WAIT_MILLIS);
        } catch (SecurityException e) {
            store(3, new StatusEvent());
            listener.onFeature12Completed();
        }
    }

    private void read() {
        cancel();
        store(1, new StatusEvent());
        listener.onFeature12Completed();
    }

    private void cancel() {
        handler.removeCallbacks(timeout);
        if (signal != null) {
            signal.cancel();
            signal = null;
        }
    }

    @Override
    public void stop() {
        cancel();
    }
}
