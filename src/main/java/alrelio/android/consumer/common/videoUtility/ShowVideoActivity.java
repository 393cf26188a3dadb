/*
 * Plays one video full screen with playback controls, given as a file path or an http URL string.
 * createIntent puts the string in a secured intent, and in onCreate loadVideoFromIntent unwraps it
 * and either sets up the player or shows an error and closes when the string is empty. Playback
 * starts once the VideoView reports that the media is prepared.
 */
package alrelio.android.consumer.common.videoUtility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import app.binding.VideoBinding;

import app.di2.ActivityComponent;

import app.map.BaseBindingActivity;

import app.common.AppUtils2;

import java.io.File;

import oneplus.consumer.android.R;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class ShowVideoActivity extends BaseBindingActivity<VideoBinding> implements BaseView {

    private String videoPath;

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The string is stored under "video", the key loadVideoFromIntent reads after unwrapping.
     */
    public static Intent createIntent(Context context, String videoUri) {
        Intent intent = new Intent(context, ShowVideoActivity.class);
        intent.putExtra("video", videoUri);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Unwraps before reading, matching the wrapping done in createIntent; a null string and an
     * empty string both take the error path.
     */
    private void loadVideoFromIntent() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        videoPath = getIntent().getStringExtra("video");
        if (!TextUtils.isEmpty(videoPath)) {
            initView();
        } else {
            showToastMessage(getString(R.string.unable_to_get_image), true);
            finish();
        }
    }

    /**
     * An http URL is played by its URI, and anything else is treated as a file path; a missing
     * file returns before the player is set up, with no message.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupVideoPlayer() {
        Uri src;
        if (AppUtils2.isHttpUrl(videoPath)) {
            src = Uri.parse(videoPath);
        } else {
            File file = new File(videoPath);
            if (!file.exists()) {
                return;
            }
            src = Uri.fromFile(file);
        }
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(mediaController);
        binding.videoView.setClickable(false);
        binding.videoView.setOnTouchListener((view, event) -> onVideoTouch(mediaController, view, event));
        binding.videoView.setVideoURI(src);
        // Starting in the prepared callback keeps start from being called before the media has
        // loaded.
        binding.videoView.setOnPreparedListener(this::startPlayback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_video;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectShowVideoActivity(this);
    }

    @Override
    public void showProgress() {
        showLoadingDialog("", true);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        binding.imageView.setOnClickListener(this::onBackClicked);
        setupVideoPlayer();
    }

    /**
     * Pairs a fade-out exit with the fade-in entry set in onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.fadeout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.stay);
        getToolbar().setVisibility(View.GONE);
        loadVideoFromIntent();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Consumes every touch on the video and shows the controls instead.
     */
    private static boolean onVideoTouch(MediaController mediaController, View view, MotionEvent event) {
        mediaController.show();
        return true;
    }

    private void startPlayback(MediaPlayer mediaPlayer) {
        binding.videoView.start();
    }
}
