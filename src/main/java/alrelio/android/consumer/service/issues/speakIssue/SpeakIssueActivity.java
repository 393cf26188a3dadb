/*
 * Records, plays back, clears and uploads one voice note for a consumer service request, then
 * returns it to the caller as an AttachFile under result code 51. createIntent packs the request
 * id, any existing note and the display modes; readIntentExtras unpacks them before
 * super.onCreate, and initView chooses between playing an existing note and preparing a new
 * recording. Recorder, player, file name and path and the measured duration sit in static fields
 * shared by the record, play, stop and clear paths. Countdown timers end a recording at the length
 * cap and a playback at its measured length.
 */
package alrelio.android.consumer.service.issues.speakIssue;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.binding.ProgressStatusBinding;
import app.common.AlrelioApi;
import app.common.AppUtils2;
import app.common.DateUtils2;
import app.common.PermissionUtils2;
import app.di2.ActivityComponent;
import app.map.BaseBindingActivity;
import app.presenter.DocumentUploadPresenter;
import app.plantype.view.PlanView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import oneplus.consumer.android.R;

import config.AppConfig;
import config.AppPermissions;

import logging.Logger;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.DocumentUpload;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class SpeakIssueActivity extends BaseBindingActivity<ProgressStatusBinding>
        implements PlanView {

    /**
     * Recording cap: 60 s when AppConfig.EXTENDED_RECORDING is set, else 30 s; it also sets the
     * countdown length and the value clearTimer shows.
     */
    private static final long maxRecordDurationMillis = AppConfig.EXTENDED_RECORDING ? 60000 : 30000;
    /**
     * Static, so the recorder, player, file name and path and duration below are shared by every
     * instance of this activity rather than owned by one; a non-null recorder is how onStop and
     * stopRecording tell that a recording is running.
     */
    private static MediaRecorder mediaRecorder;
    private static String currentFilePath;
    private static String currentFileName;
    private static MediaPlayer mediaPlayer;
    /**
     * Filled by playedRecordingDuration from the player's reported length; it sizes the playback
     * countdown and is left unchanged when measuring fails.
     */
    private static long playbackDurationMillis;
    /**
     * Package-private so SpeakIssueMembersInjector can set it; initVoiceItem needs it to build a
     * new note.
     */
    SpeakIssuePresenter presenter;
    /**
     * True once a note exists, either passed in or stopped cleanly; it enables play, shows the
     * delete row and makes the stop icon act on playback instead of recording.
     */
    private boolean hasRecording;
    private CountDownTimer recordTimer, playbackTimer;
    private Animation slideUpAnimation;
    private int consumerServiceRequestId;
    /**
     * voiceFile is what returnResult hands back; originalVoiceFile is the note the caller passed
     * in, restored on back so an unsubmitted recording is dropped.
     */
    private AttachFile voiceFile, originalVoiceFile;
    private boolean isPushed;
    private boolean isReadOnly;
    private boolean isPlaying;
    private int brandId;
    private boolean isBottomSheet;

    /**
     * The extra keys must match those read in readIntentExtras, and the intent is wrapped by
     * SecurityUtilsKt and unwrapped there, so this screen's intent should be built through this
     * method.
     */
    public static Intent createIntent(Context context, int cId, AttachFile voiceFile,
            boolean isReadOnly, boolean isBottomSheet, boolean isPushed, int brandId) {

        Intent intent = new Intent(context, SpeakIssueActivity.class);
        intent.putExtra("ConsumerServiceRequestID", cId);
        intent.putExtra("IssueVoice", voiceFile);
        intent.putExtra("IsReadOnly", isReadOnly);
        intent.putExtra("isBottomsheet", isBottomSheet);
        intent.putExtra("isPushed", isPushed);
        intent.putExtra("BrandID", brandId);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Runs before super.onCreate because isBottomSheet decides the theme. Missing extras give
     * request id -1, brand 0, not read-only, not bottom sheet and pushed true; voiceFile starts as
     * the note passed in.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            consumerServiceRequestId = intent.getIntExtra("ConsumerServiceRequestID", -1);
            originalVoiceFile = intent.getParcelableExtra("IssueVoice");
            isReadOnly = intent.getBooleanExtra("IsReadOnly", false);
            isPushed = intent.getBooleanExtra("isPushed", true);
            isBottomSheet = intent.getBooleanExtra("isBottomsheet", false);
            voiceFile = originalVoiceFile;
            brandId = intent.getIntExtra("BrandID", 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speak_issue;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectSpeakIssueActivity(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public boolean setPortraitOrientationOnly() {
        return false;
    }

    /**
     * Bottom-sheet layout only: taps on the root layout act as back, while rlFirst gets an empty
     * click handler so taps inside the sheet are consumed instead of reaching the root. It then
     * chains rlFourth below llFirst, rlSecond below rlFourth and rlThird below rlSecond, each with
     * 32dp side and 16dp top and bottom margins.
     */
    private void filterUI() {
        binding.dividerView.setVisibility(View.GONE);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        binding.rlFirst.setOnClickListener(SpeakIssueActivity::onPlaceholderClick);
        binding.rootLayout.setOnClickListener(this::onBackClick);
        binding.rlFirst.setAnimation(slideUpAnimation);
        binding.rlFirst.startAnimation(slideUpAnimation);

        final int margin_16 = getResources().getDimensionPixelOffset(R.dimen._16dp);
        final int margin_32 = getResources().getDimensionPixelOffset(R.dimen._32dp);

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp1.setMargins(margin_32, margin_16, margin_32, margin_16);
        lp1.addRule(RelativeLayout.BELOW, R.id.llFirst);
        binding.rlFourth.setLayoutParams(lp1);

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp2.setMargins(margin_32, margin_16, margin_32, margin_16);
        lp2.addRule(RelativeLayout.BELOW, R.id.rlFourth);
        binding.rlSecond.setLayoutParams(lp2);

        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp3.setMargins(margin_32, margin_16, margin_32, margin_16);
        lp3.addRule(RelativeLayout.BELOW, R.id.rlSecond);
        binding.rlThird.setLayoutParams(lp3);
        binding.iconThird.setSelected(true);
    }

    /**
     * A remote URL wins over a local path; if neither is usable currentFilePath keeps its earlier
     * value. initView calls this only after fileExists passed.
     */
    private void setVoiceFile() {
        hasRecording = true;
        currentFileName = voiceFile.getFileName();
        if (AppUtils2.isHttpUrl(voiceFile.getFilePath())) {
            currentFilePath = voiceFile.getFilePath();
        } else if (!TextUtils.isEmpty(voiceFile.getLocalFilePath())) {
            currentFilePath = voiceFile.getLocalFilePath();
        }
    }

    /**
     * Opens a throwaway player only to read the length, releases it, then shows whole seconds:
     * 12,400 ms becomes "12" and is displayed as 12 s. It reuses the shared mediaPlayer field, so
     * callers run it before a playback starts or after one is released. On IOException the last
     * measured duration is shown again.
     */
    private void playedRecordingDuration() {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(currentFilePath);
            mediaPlayer.prepare();
            playbackDurationMillis = mediaPlayer.getDuration();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        } catch (final IOException e) {
            Logger.log("Exception in measuring recorded time : " + e.getMessage());
        }
        showTimer(String.valueOf(playbackDurationMillis / 1000));
    }

    /**
     * The bottom sheet has no toolbar; otherwise the title depends on read-only mode and the icon
     * is a back arrow when pushed, a cross when not.
     */
    private void setToolbar() {
        if (!isBottomSheet) {
            setupToolbar(getString(isReadOnly ? R.string.hear_voice : R.string.record_voice),
                    R.color.toolbar_text,
                    R.color.toolbar, isPushed ? R.drawable.ic_back : R.drawable.ic_back_cross);
        } else {
            getToolbar().setVisibility(View.GONE);
        }
    }

    /**
     * True for an http URL or a local file that is there. A null voiceFile gives false.
     */
    private boolean fileExists() {
        if (voiceFile != null) {
            if (AppUtils2.isHttpUrl(voiceFile.getFilePath())) {
                return true;
            } else return !TextUtils.isEmpty(voiceFile.getLocalFilePath()) && new File(voiceFile.getLocalFilePath()).exists();
        }
        return false;
    }

    /**
     * Measures the duration first because the playback countdown needs it, then shows the stop
     * icon and the active layout before opening the player. If the player cannot open, stopPlaying
     * restores the idle layout and play icon. isPlaying is set only after start succeeds, and a
     * playback ends normally when its countdown reaches zero rather than through the player.
     */
    private void startPlaying() {
        playedRecordingDuration();
        showStopRecordingTimerAnimation();
        setProgressState(false);
        if (currentFilePath != null) {
            //try to playback
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(currentFilePath);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                Logger.log(e.getLocalizedMessage());
                cancelPlaybackTimer();
                clearProgressState();
                stopPlaying();
                return;
            }

            setPlaybackDuration(playbackDurationMillis);
            startPlaybackTimer();
            isPlaying = true;
        }
    }

    /**
     * Resets the countdown display to the cap, switches to the stop icon, and writes AAC audio in
     * an MPEG-4 container to currentFilePath. On failure the recorder is released and nulled,
     * which stopRecording and onStop rely on, and the idle layout and record icon return. The
     * countdown starts only after the recorder has started, so its finish ends a running
     * recording.
     */
    private void startRecording() {
        clearTimer();
        showStopRecordingTimerAnimation();
        setProgressState(false);
        // Name and path come from initVoiceItem; without them no recorder is created.
        if (currentFileName != null && currentFilePath != null) {
            try {
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFile(currentFilePath);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (IOException | IllegalStateException e) {
                clearProgressState();
                cancelRecordTimer();
                Logger.log(e.getLocalizedMessage());
                mediaRecorder.release();
                mediaRecorder = null;
                setProgressState(true);
                showStartRecordingAnimation();
                return;
            }
            setPlaybackDuration(maxRecordDurationMillis);
            startRecordTimer();
        }
    }

    /**
     * Prepares a new note: the name holds the current date formatted dd_MMM_yyyy in English, so
     * two recordings on the same day share one name and path. The local path comes from
     * alrelioPref and the presenter builds the AttachFile that submitVoice later uploads.
     */
    private void initVoiceItem() {
        hasRecording = false;
        currentFileName =
                "VoiceRecording_" + new SimpleDateFormat("dd_MMM_yyyy", Locale.ENGLISH).format(
                        new Date());
        currentFilePath = alrelioPref.setupFullPath(currentFileName + ".ogg",
                "ExampleApp");
        voiceFile = presenter.createAttachFile(currentFileName, currentFilePath,
                consumerServiceRequestId, brandId);
        clearTimer();
    }

    /** The text holds whole seconds (both callers divide by 1000). */
    private void showTimer(String milliSecond) {
        if (!TextUtils.isEmpty(milliSecond)) {
            // "30" becomes 30,000 ms for formatDuration.
            binding.subtitleText.setText(DateUtils2.formatDuration(Long.parseLong(milliSecond) * 1000));
        }
    }

    /**
     * llFirst shows only on an editable screen that holds a note; read-only screens never show it.
     */
    @SuppressLint("AnimatorKeep")
    private void showDeleteAnimation() {
        if (hasRecording && !isReadOnly) {
            binding.llFirst.setVisibility(View.VISIBLE);
        } else {
            binding.llFirst.setVisibility(View.GONE);
        }
    }

    /**
     * Each of the three show methods leaves exactly one icon visible: iconSecond plays, iconThird
     * records and iconFourth stops, matching the click handlers wired in initView.
     */
    private void showPlayingAnimation() {
        binding.iconThird.setVisibility(View.GONE);
        binding.iconSecond.setVisibility(View.VISIBLE);
        binding.iconFourth.setVisibility(View.GONE);
        binding.detailText.setText(R.string.tap_to_play);
    }

    private void showStartRecordingAnimation() {
        binding.iconThird.setVisibility(View.VISIBLE);
        binding.iconSecond.setVisibility(View.GONE);
        binding.iconFourth.setVisibility(View.GONE);
        binding.detailText.setText(R.string.tap_to_start_recording);
    }

    private void showStopRecordingTimerAnimation() {
        binding.iconThird.setVisibility(View.GONE);
        binding.iconSecond.setVisibility(View.GONE);
        binding.iconFourth.setVisibility(View.VISIBLE);
        binding.detailText.setText(R.string.tap_to_stop);
    }

    /**
     * Ticks every second with the remaining whole seconds, so a tick with 9,500 ms left shows 9;
     * onFinish calls finishRecording, which keeps a recording from running past the cap.
     */
    private void startRecordTimer() {
        recordTimer = new CountDownTimer(maxRecordDurationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTimer(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                finishRecording();
            }
        };
        recordTimer.start();
    }

    private void startPlaybackTimer() {

        playbackTimer = new CountDownTimer(playbackDurationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // shows the elapsed seconds of the playback
                final long stopTimeSeconds = Math.round(playbackDurationMillis / 1000.0);
                long time = stopTimeSeconds - millisUntilFinished / 1000;
                showTimer(String.valueOf(time));
            }

            @Override
            public void onFinish() {
                stopPlaying();
            }
        };
        playbackTimer.start();
    }

    /**
     * The null checks in both cancel methods cover a stop that comes before any timer was created.
     */
    private void cancelRecordTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
        }
    }

    private void cancelPlaybackTimer() {
        if (playbackTimer != null) {
            playbackTimer.cancel();
        }
    }

    /**
     * Does nothing when no recorder exists, so a back press can call it without checking state.
     * Returns false when stopping failed; the unfinished file is then deleted so it is not sent.
     */
    private boolean stopRecording() {
        try {
            if (mediaRecorder != null) {
                // MediaRecorder.stop throws when no valid audio was captured, for example when
                // stopped right after starting; the catch turns that into false.
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
            }
        } catch (Exception e) {
            Logger.log("Exception : ");
            mediaRecorder.release();
            mediaRecorder = null;
            new File(currentFilePath).delete();
            return false;
        }
        return true;
    }

    /**
     * Shows the idle layout, cancels the countdown so it cannot call back here later, releases the
     * player and shows the play icon, then re-measures so the display shows the full length again.
     * Exceptions are logged and swallowed, since this runs from buttons, the timer and onStop.
     */
    private void stopPlaying() {

        try {

            setProgressState(true);

            clearProgressState();

            cancelPlaybackTimer();

            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            isPlaying = false;
            showPlayingAnimation();
            playedRecordingDuration();
        } catch (Exception e) {
            Logger.log(e.getLocalizedMessage());
        }
    }

    /**
     * Cancels the countdown first so a manual stop is not followed by onFinish calling this again.
     * hasRecording follows whether stopping succeeded: success shows the play icon, failure (file
     * deleted) shows the record icon. Exceptions are logged and swallowed.
     */
    private void finishRecording() {

        try {

            setProgressState(true);

            clearProgressState();

            cancelRecordTimer();

            hasRecording = stopRecording();
            if (hasRecording) {
                showPlayingAnimation();
            } else {
                showStartRecordingAnimation();
            }
            showDeleteAnimation();
            playedRecordingDuration();

        } catch (Exception e) {
            Logger.log(e.getLocalizedMessage());
        }
    }

    /**
     * true shows the idle layout and hides the active one; false does the reverse while recording
     * or playing.
     */
    private void setProgressState(boolean secondaryButtonIndicator) {
        if (secondaryButtonIndicator) {
            binding.idleLayout.setVisibility(View.VISIBLE);
            binding.activeLayout.setVisibility(View.GONE);
        } else {
            binding.idleLayout.setVisibility(View.GONE);
            binding.activeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void clearProgressState() {
    }

    /**
     * Also clears originalVoiceFile, so a back press after clearing returns a null voice. The
     * recording's file goes too (the next one is made at the same path), and a fresh item is then
     * prepared.
     */
    private void resetRecording() {
        if (currentFilePath != null) {
            new File(currentFilePath).delete();
        }
        hasRecording = false;
        voiceFile = null;
        originalVoiceFile = null;
        currentFileName = "";
        currentFilePath = "";
        clearTimer();
        initVoiceItem();
    }

    private void setPlaybackDuration(long voiceDuration) {
    }

    /**
     * Stops playback first so the player is not reading the file that resetRecording deletes;
     * afterwards hasRecording is false, so the delete row hides and the record icon shows.
     */
    public void clearVoice() {
        Logger.log("Clear voice");
        if (isPlaying) {
            stopPlaying();
        }
        resetRecording();
        showStartRecordingAnimation();
        showDeleteAnimation();
    }

    /**
     * Recording starts from the permission request's callback.
     */
    public void recordVoice() {
        requestRecordPermission();
    }

    /**
     * Result code 51 carries voiceFile, which is null after a clear. finish comes before
     * overridePendingTransition so the chosen exit animation applies to leaving: fade for a bottom
     * sheet, slide right when pushed, slide down otherwise.
     */
    public void returnResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("IssueVoice", voiceFile);
        setResult(51, returnIntent);
        finish();
        if (isBottomSheet) {
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else if (isPushed) {
            overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        } else {
            overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showToastMessage(String errMsg, boolean isLongToast) {
        alrelioToast(errMsg, Toast.LENGTH_SHORT, isLongToast);
    }

    /**
     * Ignored with no note or while playing; otherwise playback starts from the permission
     * callback.
     */
    public void playVoice() {
        if (hasRecording && !isPlaying) {
            requestPlayPermission();
        }
    }

    /**
     * An existing note puts the screen in play mode; otherwise an editable screen prepares a new
     * recording, and a read-only screen with no note calls neither, leaving the icons as the
     * layout sets them.
     */
    @Override
    public void initView() {
        if (isBottomSheet) {
            filterUI();
        } else {
            binding.titleText.setVisibility(View.GONE);
        }

        setToolbar();
        if (fileExists()) {
            setVoiceFile();
            playedRecordingDuration();
            showPlayingAnimation();
        } else if (!isReadOnly) {
            initVoiceItem();
            showStartRecordingAnimation();
        }
        showDeleteAnimation();
        binding.iconSecond.setOnClickListener(this::onPlayClick);
        binding.iconThird.setOnClickListener(this::onRecordClick);
        binding.iconFourth.setOnClickListener(this::onToggleClick);
        binding.primaryButton.setOnClickListener(this::onClearClick);
        binding.secondaryButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * iconFourth, which calls this, is shown by startRecording and startPlaying. Without a note it
     * ends the recording; with a note it stops a running playback, and with a note and no playback
     * nothing happens.
     */
    public void toggleRecording() {
        if (!hasRecording) {
            finishRecording();
            showDeleteAnimation();
        } else if (isPlaying) {
            stopPlaying();
        }
    }

    /**
     * Stops playback, then uploads only if fileExists passes; otherwise it just logs. The local
     * file is sent with the consumer id, and on the "uploadDocsGeneric" success event voiceFile's
     * path becomes the upload URL and its name the document uuid before the result is returned.
     * Other event names are not handled here.
     */
    public void submitVoice() {
        Logger.log("Submit voice");
        boolean isFileValid;
        if (isPlaying) {
            stopPlaying();
        }
        isFileValid = fileExists();
        if (isFileValid) {
            showProgress();
            new DocumentUploadPresenter((BaseBindingActivity) context, new AlrelioApi.ApiCallback() {
                @Override
                public void onSuccess(String eventName, AlrelioResponse e, HashMap<String, Object> eventDetails) {
                    switch (eventName) {
                        case "uploadDocsGeneric": {
                            DocumentUpload res = (DocumentUpload) e.getData();
                            voiceFile.setFilePath(res.getUploadURL());
                            voiceFile.setFileName(res.getDocuuid());
                            voiceFile.setConsumerServiceRequestId(consumerServiceRequestId);
                            hideProgress();
                            returnResult();
                            break;
                        }
                    }
                }
            }).uploadFile(voiceFile.getLocalFilePath(), "ConsumerID",
                    alrelioPref.getConsumerID(), "ConsumerServiceRequestDocument",
                    "Issue");
            Logger.log("Media type: " + voiceFile.getType());
        } else {
            Logger.log("isFileValid upload: " + false);
        }
    }

    /**
     * Ends whatever is running, then restores the note passed in, so a recording that was not
     * submitted is not returned to the caller.
     */
    @Override
    public void onBackPressed() {
        if (isPlaying) {
            stopPlaying();
        } else {
            stopRecording();
        }
        voiceFile = originalVoiceFile;
        returnResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read and the theme set before super.onCreate because setTheme affects only
        // views inflated after it; the slide-up animation is loaded before initView because
        // filterUI uses it.
        readIntentExtras();
        if (!isBottomSheet) {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_bottom);
        initView();
    }

    /**
     * Leaving the screen (home, rotation) ends a recording or a playback as the stop button does,
     * so neither the microphone nor the player runs on; on return the note can be played or
     * recorded again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isPlaying) {
            stopPlaying();
        } else if (mediaRecorder != null) {
            finishRecording();
        }
    }

    /**
     * Shows the cap in seconds, e.g. 30,000 ms as 30 s.
     */
    private void clearTimer() {
        showTimer(String.valueOf(maxRecordDurationMillis / 1000));
    }

    //Click method
    private void onBackClick(View view) {
        onBackPressed();
    }

    private static void onPlaceholderClick(View view) {

    }

    private void onPlayClick(View view) {
        playVoice();
    }

    private void onRecordClick(View view) {
        recordVoice();
    }

    private void onToggleClick(View view) {
        toggleRecording();
    }

    private void onClearClick(View view) {
        clearVoice();
    }

    private void onSubmitClick(View view) {
        submitVoice();
    }

    /**
     * startPlaying is passed as the callback for the audio permission request; the record path
     * does the same with startRecording.
     */
    private void requestPlayPermission() {
        PermissionUtils2.requestPermissions(this, AppPermissions.AUDIO, this::startPlaying);
    }

    private void requestRecordPermission() {
        PermissionUtils2.requestPermissions(this, AppPermissions.AUDIO, this::startRecording);
    }
}
