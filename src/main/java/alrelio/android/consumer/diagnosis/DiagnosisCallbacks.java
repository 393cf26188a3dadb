/*
 * Defines the contract between the older diagnosis checks and whatever drives them: one result
 * listener, plus one small interface per feature. A driver calls a feature interface's start, or
 * its more specific entry points, on a check, and the check reports back through the listener.
 * Nested interfaces declared inside an interface are implicitly public and static, so each can be
 * implemented on its own.
 */
package alrelio.android.consumer.diagnosis;

import android.speech.tts.TextToSpeech;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/**
 * How the checks of the older in-app diagnosis (package tests) and the screen or background runner
 * that drives them talk. The screen (DiagnosisActivity) starts feature N through its FeatureNCallbacks
 * and hears back through the onFeatureN... members of the listener; the background runners
 * (DiagnosisJob, DiagnosisService) call each check's diagnose and hear back through the
 * on...Result members. Each side overrides only the members it uses.
 */
public interface DiagnosisCallbacks {

    /**
     * Every member is a default method that does nothing, or returns false in the case of
     * isLocationEnabled. An implementer overrides only what it needs, and any member it leaves
     * alone does nothing when called.
     */
    interface DiagnosisResultListener {
        default void showProgress() {
        }

        default void hideProgress() {
        }

        default void showMessage(String message, boolean isError) {
        }

        /**
         * An implementer that does not override this reports location as off to any check that
         * asks.
         */
        default boolean isLocationEnabled() {
            return false;
        }

        // ---- the screen's features

        default void onFeature1Result(boolean filePresent) {
        }

        default void onFeature2Result(boolean executionSuccess) {
        }

        default void onFeature3Result(boolean executionSuccess) {
        }

        /**
         * The location result carries the found address string alongside the success flag.
         * onLocationSkipped is the separate outcome for a check that ends as skipped, as
         * Feature4Callbacks.start does when location is off.
         */
        default void onLocationResult(String consumerAddress, boolean executionSuccess) {
        }

        default void onLocationSkipped() {
        }

        default void onHotspotEnabled() {
        }

        default void onFeature5Result(boolean executionSuccess) {
        }

        default void onFeature6Result(boolean executionSuccess) {
        }

        default void onFeature7Result(boolean executionSuccess) {
        }

        default void onFeature8Result(boolean executionSuccess) {
        }

        default void onFeature9Result(boolean executionSuccess) {
        }

        /**
         * Unlike its neighbours, onFeature10Result takes no success flag; a SIM problem is
         * reported separately through onSimCardMissing with an int state.
         */
        default void onFeature10Result() {
        }

        default void onSimCardMissing(int simState) {
        }

        default void onFeature11Result(boolean executionSuccess) {
        }

        default void addResultFeatures(ArrayList<DiagnosisFeature> subFeatures) {
        }

        default void onFeature12Completed() {
        }

        default void showSettingsPrompt(String shortDescription, String longDescription) {
        }

        default void onFingerprintNotDetected() {
        }

        default void onProximityNotDetected() {
        }

        default void onFeature13Completed() {
        }

        default void onFeature14Ready() {
        }

        default void onFeature14Unavailable() {
        }

        /**
         * onVibrationCompleted carries a feature ID, and onSpeechCompleted carries the number that
         * was spoken, which the receiver can compare with what the user types.
         */
        default void onVibrationCompleted(int featureId) {
        }

        default void onSpeechCompleted(int correctNumber) {
        }

        default void onRecordingCompleted() {
        }

        default void onVoiceNotRecorded() {
        }

        default void onEarphonesDetected() {
        }

        default void onEarphonesNotDetected() {
        }

        default void onUsbDetected() {
        }

        default void onUsbNotDetected() {
        }

        default void onVolumeButtonsDetected() {
        }

        default void onVolumeButtonsNotDetected() {
        }

        default void onBrightnessChanged() {
        }

        default void onFlashlightToggled() {
        }

        // ---- the background runners' checks

        default void onDiagnosisFinished() {
        }

        default void onDeviceInfoResult(boolean success) {
        }

        default void onBatteryResult(boolean success) {
        }

        default void onBluetoothResult(boolean success) {
        }

        /**
         * onGpsResult carries a tag string with its flag, and onGpsSkipped is the no-run outcome,
         * matching the onLocationResult and onLocationSkipped pair on the screen side.
         */
        default void onGpsResult(String tag, boolean success) {
        }

        default void onGpsSkipped() {
        }

        default void requestWifiEnable() {
        }

        default void onWifiResult(boolean success) {
        }

        default void onRamResult(boolean success) {
        }

        default void onInternalStorageResult(boolean success) {
        }

        default void onExternalStorageResult(boolean success) {
        }

        default void onCpuResult(boolean success) {
        }

        default void onNetworkResult() {
        }

        /**
         * This member, updateProgress and updateCountdown take an int named success, unlike the
         * boolean success of the result members, so the value passed is a number rather than a
         * pass or fail flag.
         */
        default void onNetworkProgress(int success) {
        }

        default void onSensorTestStarted() {
        }

        default void onSensorStatus(String sensor, String status) {
        }

        default void onSensorTestFinished() {
        }

        default void onSensorsResult(boolean success) {
        }

        default void setSensorResults(ArrayList<DiagnosisFeature> successfulFeatures) {
        }

        default void showInstructions() {
        }

        default void hideInstructions() {
        }

        default void updateProgress(int success) {
        }

        default void startCountdown() {
        }

        default void stopCountdown() {
        }

        default void updateCountdown(int success) {
        }

        /**
         * The retry, skip and next controls each have a show and a hide member; a listener that
         * overrides one half and not the other leaves that half as a no-op.
         */
        default void showRetry() {
        }

        default void hideRetry() {
        }

        default void showSkip() {
        }

        default void hideSkip() {
        }

        default void showNext() {
        }

        default void hideNext() {
        }

        default void enableControls() {
        }

        default void disableControls() {
        }

        default void onPermissionDenied() {
        }

        default void onDiagnosisCancelled() {
        }
    }

    /** Device information (1). */
    interface Feature1Callbacks {
        void start();
    }

    /** Battery (2). */
    interface Feature2Callbacks {
        void start();
    }

    /** Bluetooth (3). */
    interface Feature3Callbacks {
        /**
         * Here and in Feature5Callbacks, start passes the caller's diagnosis source key into the
         * check as an int.
         */
        void start(int diagnosisSourceKey);
    }

    /** Location (4): start when location is off (the check ends as skipped), fetchLocation otherwise. */
    interface Feature4Callbacks {
        void start();

        /**
         * fetchLocation takes the GoogleApiClient from the caller, so the caller creates and holds
         * that client. userPrompted is also passed to start in features 5, 10 and 11.
         */
        void fetchLocation(GoogleApiClient client, boolean userPrompted);
    }

    /** Wi-Fi (5). */
    interface Feature5Callbacks {
        void start(boolean userPrompted, int diagnosisSourceKey);
    }

    /** RAM (6). */
    interface Feature6Callbacks {
        void start();
    }

    /** Internal storage (7). */
    interface Feature7Callbacks {
        void start();
    }

    /** External storage (8). */
    interface Feature8Callbacks {
        void start();
    }

    /** CPU (9). */
    interface Feature9Callbacks {
        void start();
    }

    /** SIM and mobile network (10). */
    interface Feature10Callbacks {
        void start(boolean userPrompted);
    }

    /** Sensors (11). */
    interface Feature11Callbacks {
        void start(boolean userPrompted);

        /**
         * From here on, most feature interfaces pair start with stop, giving the driver a call
         * that ends a check already under way.
         */
        void stop();
    }

    /** Fingerprint reader (12). */
    interface Feature12Callbacks {
        void start();

        void stop();
    }

    /** Proximity sensor (13). */
    interface Feature13Callbacks {
        void start();

        void stop();
    }

    /** Vibration (14): vibrate a number of times the user then types. */
    interface Feature14Callbacks {
        void start();

        void stop();

        void vibrate();

        /**
         * isVibrating lets the driver check whether a vibrate run is under way before calling
         * vibrate again.
         */
        boolean isVibrating();
    }

    /** Loudspeaker (15) or earpiece (16): speak a number the user then types. */
    interface Feature15Callbacks {
        /**
         * The caller hands in the TextToSpeech engine, so this interface does not create one.
         */
        void speak(TextToSpeech textToSpeech);

        void stop();
    }

    /** Microphone (17): record, then play back. */
    interface Feature17Callbacks {
        void startRecording();

        /**
         * Playback replays what startRecording captured, so startPlaying follows startRecording;
         * stopPlaying and stop are separate calls.
         */
        void startPlaying();

        void stopPlaying();

        boolean isPlaying();

        void stop();
    }

    /** Earphone jack (18). */
    interface Feature18Callbacks {
        void start();

        void stop();
    }

    /** USB port (19); its event joins the results as an extra entry. */
    interface Feature19Callbacks {
        void start();

        void stop();

        boolean isDetected();

        /**
         * isDetected gives a plain yes or no, while getEvent returns the StatusEvent object
         * itself.
         */
        StatusEvent getEvent();
    }

    /** Volume buttons (21). */
    interface Feature21Callbacks {
        void start();

        void stop();

        /**
         * complete is a third entry point beside start and stop.
         */
        void complete();
    }

    /** Screen brightness (25). */
    interface Feature25Callbacks {
        void start();
    }

    /** Flashlight (28). */
    interface Feature28Callbacks {
        void start();
    }
}
