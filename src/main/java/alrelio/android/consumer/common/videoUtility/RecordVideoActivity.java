/*
 * Records one portrait video with the device camera and hands the file back to the caller. The
 * surface callbacks drive the camera: surfaceCreated opens it and starts a preview, surfaceChanged
 * configures it from a 480p camcorder profile and then builds a prepared MediaRecorder that writes
 * to a new file, and surfaceDestroyed releases both. The record button toggles between starting
 * that prepared recorder and stopping it, and a finished take is then played back in the
 * VideoView. The camera, recorder, output file and isRecording flag are shared across these
 * callbacks, so the button only works once surfaceChanged has prepared a recorder.
 */
package alrelio.android.consumer.common.videoUtility;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.Toast;

import app.binding.CameraRecordLayoutBinding;

import app.di2.ActivityComponent;

import app.map.BaseBindingActivity;

import app.common.MediaFileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.base.sdk.base.contract.BaseView;

public class RecordVideoActivity extends BaseBindingActivity<CameraRecordLayoutBinding> implements View.OnClickListener, SurfaceHolder.Callback {

    /**
     * Set to 480p in onCreate; its frame size, frame rate and file format feed both the preview
     * parameters and the recorder settings.
     */
    private CamcorderProfile camcorderProfile;
    private Camera camera;
    private File videoFile;
    /**
     * True between a successful start and stop; onClick reads it to choose start or stop, and
     * surfaceChanged skips reconfiguring while it is set.
     */
    boolean isRecording = false;
    boolean useCamera = true;
    /**
     * Tracks whether the camera preview is running, so that surfaceChanged calls stopPreview only
     * on a started preview before it changes parameters.
     */
    boolean previewStarted = false;

    /**
     * Replaced on each prepareRecorder call; released when the surface is destroyed and after a
     * failed stop.
     */
    private MediaRecorder mediaRecorder;
    private SurfaceHolder surfaceHolder;

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_video;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectRecordVideoActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Read before initView registers the surface callback, so surfaceChanged can size the
        // preview from it when it fires.
        camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        getToolbar().setVisibility(View.GONE);
        binding.surfaceView.setClickable(false);
        binding.videoView.setClickable(false);
        initView();
    }


    /**
     * Returns the screen to its pre-recording state, with the live preview and record button
     * visible and playback and retake hidden. It changes only the views and the flag; the recorder
     * is left as it is.
     */
    private void resetControls() {
        binding.retakeBtn.setVisibility(View.GONE);
        binding.videoView.setVisibility(View.GONE);
        binding.surfaceView.setVisibility(View.VISIBLE);
        binding.recordBtn.setVisibility(View.VISIBLE);
        binding.recordBtn.setText(R.string.record_video);
        isRecording = false;
    }

    @Override
    public void onClick(View view) {
        if (isRecording) {
            stopRecording();
        } else {
            startRecording();
        }
    }

    /**
     * Plays videoFile in the VideoView in place of the hidden camera surface and swaps the record
     * button for retake. With no file it falls back to the recording controls.
     */
    private void showPlayback() {
        if (videoFile != null) {
            binding.retakeBtn.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.VISIBLE);
            binding.videoView.setVideoURI(Uri.fromFile(videoFile));

            binding.videoView.start();

            binding.surfaceView.setVisibility(View.GONE);
            binding.recordBtn.setVisibility(View.GONE);
        } else {
            resetControls();
        }
    }

    /**
     * Starts the recorder prepared in surfaceChanged or after a failed stop; prepare must already
     * have run, because start is the only step taken here.
     */
    private void startRecording() {
        isRecording = true;
        mediaRecorder.start();
        binding.recordBtn.setText(R.string.tap_to_stop);
        Logger.i("Recording Started");
    }

    /**
     * A normal stop leads to playback of the take, while a stop that throws takes the recovery
     * path below.
     */
    private void stopRecording() {
        isRecording = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Nothing was recorded: the empty file is dropped, and a stopped recorder must be
            // prepared again before the next take can start.
            Logger.i("Recording stop failed" + e.getLocalizedMessage());
            if (videoFile != null) {
                videoFile.delete();
            }
            mediaRecorder.release();
            prepareRecorder();
            resetControls();
            return;
        }
        showPlayback();
        Logger.i("Recording Stopped");
    }



    /**
     * Registers this activity as the surface callback so that camera setup waits until the surface
     * exists, then wires the record, close, reset and done buttons.
     */
    private void initView() {
        this.surfaceHolder = binding.surfaceView.getHolder();

        resetControls();

        this.surfaceHolder.addCallback(this);

        setupMediaController();
        binding.recordBtn.setOnClickListener(this::onClick);
        binding.closeBtn.setOnClickListener(this::onCloseClicked);
        binding.resetBtn.setOnClickListener(this::onResetClicked);
        binding.doneBtn.setOnClickListener(this::onDoneClicked);
    }

    /**
     * Names the file from a 14-digit timestamp followed by Math.round(Math.random()), which is 0
     * or 1, and then the extension. The empty file is created and also stored in videoFile, which
     * playback and the result both read.
     */
    private File createOutputFile(String extension) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.ENGLISH).format(new Date());
        String imageFileName = timeStamp + Math.round(Math.random());

        videoFile = new File(MediaFileUtils.getMoviesFilePath(context, imageFileName + extension, "Alrelio"));

        Logger.log("File path : " + videoFile.getAbsolutePath());
        Logger.log("File exists : " + videoFile.exists());
        videoFile.createNewFile();
        return videoFile;
    }

    /**
     * Runs only when not recording and the camera is in use. The preview is stopped before new
     * parameters are applied because the preview size can't change while it runs, and every pass
     * ends in prepareRecorder, which creates a new recorder and a new output file.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        Logger.i("surfaceChanged");
        if(!isRecording && useCamera) {
            if (previewStarted){
                camera.stopPreview();
            }

            try {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setPreviewSize(camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight);
                parameters.setPreviewFrameRate(camcorderProfile.videoFrameRate);
                if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }
                camera.setParameters(parameters);
                camera.setPreviewDisplay(surfaceHolder);
                // Turns the preview 90 degrees to match the portrait lock set in onCreate;
                // prepareRecorder gives the file the same angle as an orientation hint.
                camera.setDisplayOrientation(90);
                camera.startPreview();
                previewStarted = true;
            } catch (IOException e) {
                Logger.d(e.getMessage());
            }
            // Reached even when the preview setup threw, so a recorder is prepared in both cases.
            prepareRecorder();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Logger.i("surfaceCreated");

        if (useCamera) {
            // Camera.open() with no argument opens the first back-facing camera.
            camera = Camera.open();
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
                previewStarted = true;
            } catch (IOException e) {
                Logger.i(e.getMessage());
            }
        }
    }

    /**
     * Releases the recorder and then the camera; surfaceCreated opens a new camera when the
     * surface comes back.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Logger.i("surfaceDestroyed");

        isRecording = false;
        mediaRecorder.release();
        previewStarted = false;
        camera.release();
    }

    /**
     * Listener set in prepareRecorder. When the 2-minute or 100 MB limit set there is reached, the
     * take is stopped and shown as usual, with a toast about the limit.
     */
    private void onRecorderInfo(MediaRecorder mediaRecorder, int i, int i1) {
        if (i == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED ||
                i == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED){
            stopRecording();
            alrelioToast(getString(R.string.max_allowed_file_size_reached), Toast.LENGTH_LONG, false);
        }
    }

    /**
     * Returns the File object itself as a Serializable extra under "video";
     * VideoVerificationActivity reads that key back as a File.
     */
    public void returnVideoResult() {
        Intent resultData = new Intent();

        resultData.putExtra("video", videoFile);
        setResult(RESULT_OK, resultData);
        finish();
    }

    /**
     * Builds the recorder in the order MediaRecorder requires: camera and sources first, then
     * setProfile, which sets the format and encoders, then the output file and limits, and prepare
     * last.
     */
    private void prepareRecorder(){
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setOrientationHint(90);
        mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());

        if(useCamera){
            // The camera has to be unlocked before the recorder can take it over for capture.
            camera.unlock();
            mediaRecorder.setCamera(camera);
        }

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.DEFAULT);

        mediaRecorder.setProfile(camcorderProfile);
        // The extension follows the profile's container: THREE_GPP gives .3gp, and any other
        // format gives .mp4.
        String extension = camcorderProfile.fileFormat == MediaRecorder.OutputFormat.THREE_GPP
                ? ".3gp"
                : ".mp4";

        try {
            // 100 * 1024 * 1024 = 104,857,600 bytes; the duration below is 2 * 60 * 1000 = 120,000
            // ms.
            mediaRecorder.setMaxFileSize(100 * 1024 * 1024);//100MB
            mediaRecorder.setOutputFile(createOutputFile(extension).getAbsolutePath());
            mediaRecorder.setMaxDuration(2 * 60 * 1000);//2mn
            mediaRecorder.setOnInfoListener(this::onRecorderInfo);
            mediaRecorder.prepare();
        } catch (IOException | IllegalStateException e){
            Logger.i(  "Couldn't create file" + e.getLocalizedMessage());
            finish();
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupMediaController(){
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(mediaController);
        binding.videoView.setClickable(false);
        binding.videoView.setOnTouchListener((view, event) -> onVideoTouch(mediaController, view, event));
    }

    /**
     * Close, done and the recorder-failure path all exit through here, so each of them gets the
     * slide-down transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
    }
    private void onCloseClicked(View view) {
        closeScreen();
    }

    private void onResetClicked(View view) {
        resetPreview();
    }

    private void onDoneClicked(View view) {
        returnVideoResult();
    }

    /**
     * Returning true consumes the touch, so only the controller is shown and the VideoView does
     * nothing else with it.
     */
    private static boolean onVideoTouch(MediaController mediaController, View view, MotionEvent event) {
        mediaController.show();
        return true;
    }

    public void closeScreen() {
        finish();
    }

    public void resetPreview() {
        resetControls();
    }
}
