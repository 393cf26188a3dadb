/*
 * Records the microphone into a cache file for a fixed time, timed on the main-thread handler,
 * then plays that file back for the user to judge. startRecording sets up MediaRecorder and posts
 * stopRecording. finishRecording stops the recorder, checks that the file has bytes and reports
 * either onRecordingCompleted or onVoiceNotRecorded. startPlaying plays the same file, so it needs
 * a finished recording first. The recorder and player fields hold the live media objects. stop
 * releases both and cancels a pending stop, and each start method begins by clearing what came
 * before.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import androidx.collection.ArrayMap;

import java.io.File;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;

/**
 * Microphone (feature 17): records five seconds of the user reading a text aloud, then plays it back;
 * the user says whether the voice was heard. A recording that fails or comes out empty goes straight
 * to that question (onVoiceNotRecorded), as does the end of the playback.
 */
public class MicrophoneTest extends TestFactory implements DiagnosisCallbacks.Feature17Callbacks {

    static final long RECORD_MILLIS = 5000L;
    private MediaRecorder recorder;
    private MediaPlayer player;
    /**
     * Held in one field so releaseRecorder can cancel the very same posted callback; a fresh
     * method reference would not match in removeCallbacks.
     */
    private final Runnable stopRecording = this::finishRecording;

    public MicrophoneTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(17, featureMap, listener, context);
    }

    File recording() {
        return new File(context.getCacheDir(), "diagnosis_voice.3gp");
    }

    @SuppressWarnings("deprecation")
    @Override
    public void startRecording() {
        stop();
        File file = recording();
        // Deleting first keeps a clip from an earlier run from passing the length check in
        // finishRecording.
        file.delete();
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, format, encoder, file, then prepare and
            // start. Any failure lands in the catch.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            handler.postDelayed(stopRecording, RECORD_MILLIS);
        } catch (Exception e) {
            releaseRecorder();
            listener.onVoiceNotRecorded();
        }
    }

    private void finishRecording() {
        boolean recorded;
        try {
            recorder.stop();
            // An empty file counts as not recorded even when stop() succeeded.
            recorded = recording().length() > 0;
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured.
            recorded = false;
        }
        releaseRecorder();
        if (recorded) {
            listener.onRecordingCompleted();
        } else {
            listener.onVoiceNotRecorded();
        }
    }

    private void releaseRecorder() {
        handler.removeCallbacks(stopRecording);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void startPlaying() {
        stopPlaying();
        try {
            player = new MediaPlayer();
            player.setDataSource(recording().getAbsolutePath());
            player.setOnCompletionListener(mp -> {
                stopPlaying();
                listener.onVoiceNotRecorded();
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            stopPlaying();
            listener.onVoiceNotRecorded();
        }
    }

    @Override
    public void stopPlaying() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // Not started yet.
            }
            player.release();
            player = null;
        }
    }

    @Override
    public boolean isPlaying() {
        // A player that finished is released in its completion listener, so this is false
        // afterwards.
        return player != null && player.isPlaying();
    }

    @Override
    public void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // Nothing captured yet.
            }
        }
        releaseRecorder();
        stopPlaying();
    }
}
