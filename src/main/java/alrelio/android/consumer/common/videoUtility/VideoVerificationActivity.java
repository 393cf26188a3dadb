/*
 * Lets the user pick or record a proof video, preview it and upload it, then returns the uploaded
 * attachment to the caller. showInstruction switches one layout between two states: numbered
 * instructions with a continue button, and a preview with an upload button. initView redraws
 * whichever state is current, and onBackPressed steps back from the preview to the instructions.
 * The picker dialog leads either to RecordVideoActivity, which returns a File, or to a system
 * content picker, which returns a content Uri that is size-checked and copied locally.
 * handleVideoResult turns either result into an AttachFile, which the presenter uploads before
 * onUploadSuccess sends it back.
 */
package alrelio.android.consumer.common.videoUtility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.binding.VideoListBinding;

import app.di2.ActivityComponent;

import app.map.BaseBindingActivity;

import app.common.AppUtils2;
import app.common.MediaFileUtils;
import app.common.PermissionUtils2;

import config.AppPermissions;

import app.verification.VideoVerificationView;
import app.verification.VideoVerificationPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstruction;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstructions;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class VideoVerificationActivity extends BaseBindingActivity<VideoListBinding> implements VideoVerificationView {

    /**
     * Taken from the intent, replaced by each chosen video, and returned when the upload succeeds.
     */
    private AttachFile attachment;
    /**
     * True shows the instruction state and false the preview state; it defaults to true when the
     * caller leaves it out.
     */
    private boolean showInstruction;
    private PickupInstructions instructions;
    VideoVerificationPresenter presenter;
    private final CommonActivityResult<Intent, ActivityResult> pickVideoLauncher
            = CommonActivityResult.registerActivityForResult(this);
    private final CommonActivityResult<Intent, ActivityResult> recordVideoLauncher
            = CommonActivityResult.registerActivityForResult(this);

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_verification;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectVideoVerificationActivity(this);
    }

    /**
     * Only video/mp4 is requested, which matches the .mp4 name that copyToFile gives every picked
     * file.
     */
    private void openVideoPicker() {
        Intent intent = new Intent();
        intent.setType("video/mp4");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        pickVideoLauncher.launch(Intent.createChooser(intent, "Select File"), this::onPickResult);
    }

    /**
     * Instructions are required, and without them the activity finishes.
     */
    private void readArguments() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        instructions = intent.getParcelableExtra("videoinstruction");
        showInstruction = intent.getBooleanExtra("is_show_instruction", true);
        attachment = intent.getParcelableExtra("video");
        if (instructions != null) {
            initView();
        } else {
            finish();
        }
    }

    /**
     * A recorder result carries a File under "video". A picker result has none and carries a
     * content Uri instead, which is copied only if it is within 100 MB. A size or copy failure
     * shows a toast and leaves the dialog and the state unchanged.
     */
    private void handleVideoResult(Intent data) {
        if (data != null) {
            File file = GeneralUtilsKt.getSerializableCompact(data, "video", File.class);

            if (file == null && data.getData() != null) {
                try {
                    if (isFileSizeAllowed(data.getData())) {
                        file = copyToFile(data.getData());
                    } else {
                        showToastMessage(getString(R.string.max_allowed_file_size_reached), true);
                    }
                } catch (IOException e) {
                    showToastMessage(getString(R.string.unable_to_get_video), true);
                }
            }

            // Any resulting file closes the picker dialog. In the instruction state the screen
            // switches to preview; otherwise the current preview plays the new video.
            if (file != null) {
                dialog.dismiss();
                attachment = createAttachFile(file, MediaFileUtils.getMimeType(Uri.fromFile(file), context));
                if (showInstruction) {
                    switchToUpload();
                } else {
                    playVideo(attachment.getLocalFilePath());
                }
            }
        }
    }

    /**
     * Reads the provider's SIZE column from the first row. The cap is 100 * 1024 * 1024 =
     * 104,857,600 bytes, the same cap RecordVideoActivity sets, so a 104,857,601-byte file is
     * rejected.
     */
    private boolean isFileSizeAllowed(Uri fileUri) {
        Cursor returnCursor =
                getContentResolver().query(fileUri, null, null, null, null);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        long sizeInBytes = returnCursor.getLong(sizeIndex);
        return sizeInBytes <= 100 * 1024 * 1024;
    }

    private void onPickResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            handleVideoResult(result.getData());
        }
    }

    private void onRecordResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            handleVideoResult(result.getData());
        }
    }

    private void openRecorder() {
        recordVideoLauncher.launch(new Intent(VideoVerificationActivity.this, RecordVideoActivity.class),
                this::onRecordResult);
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    /**
     * Leaves the instruction state and redraws the screen as the preview.
     */
    private void switchToUpload() {
        showInstruction = false;
        initView();
    }

    /**
     * Names the copy the way RecordVideoActivity does, as a timestamp plus a 0 or 1 digit, always
     * ending in .mp4. If the copy fails, the partial file is deleted and the exception is passed
     * on, so handleVideoResult shows its error toast.
     */
    private File copyToFile(Uri fileUri) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.ENGLISH).format(new Date());
        String imageFileName = timeStamp + Math.round(Math.random()) + ".mp4";

        File file = new File(MediaFileUtils.getMoviesFilePath(context, imageFileName, "Alrelio"));

        Logger.log("File path : " + file.getAbsolutePath());
        Logger.log("File exists : " + file.exists());
        file.createNewFile();

        try (InputStream inputStream = getContentResolver().openInputStream(fileUri)) {
            FileOutputStream outputStream = new FileOutputStream(file);
            copyStream(inputStream, outputStream);
            outputStream.close();
        } catch (IOException e) {
            file.delete();
            throw e;
        }

        return file;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only bytesRead bytes each time so
     * that a short last chunk isn't padded.
     */
    private static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * filePath joins a random UUID and the file name, so two files with the same name still get
     * different paths; localFilePath keeps the absolute path for playback.
     */
    public static AttachFile createAttachFile(File file, String mimeType) {
        AttachFile attachFile = new AttachFile();
        String uniqueId = UUID.randomUUID().toString();
        attachFile.setId(4);
        attachFile.setFilePath(uniqueId + "/" + file.getName());
        attachFile.setLocalFilePath(file.getAbsolutePath());
        attachFile.setFileName(file.getName());
        attachFile.setType(mimeType);
        return attachFile;
    }

    /**
     * Passes no "video" extra, so attachment starts null; with isShowInstruction false, initView
     * then finishes the activity.
     */
    public static Intent createIntent(Context context, PickupInstructions instructions, boolean isShowInstruction) {
        Intent intent = new Intent(context, VideoVerificationActivity.class);
        intent.putExtra("videoinstruction", instructions);
        intent.putExtra("is_show_instruction", isShowInstruction);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    @Override
    public void showProgress() {
        showLoadingDialog("", false);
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
    public boolean shouldDeleteLocalFile(AttachFile mAttachFile) {
        return false;
    }

    /**
     * Returns the activity's own attachment as the result, not the videoPath argument.
     */
    @Override
    public void onUploadSuccess(AttachFile videoPath, String localPath) {
        showToastMessage(getString(R.string.video_uploaded_succesfully), false);
        dismissLoadingDialog();
        returnResult();
    }

    private void returnResult() {
        Intent resultData = new Intent();
        resultData.putExtra("video", attachment);
        setResult(RESULT_OK, resultData);
        finish();
    }

    /**
     * Runs again on every state change and resets visibility and text from showInstruction and
     * attachment. Both early returns skip the listener wiring at the end.
     */
    @Override
    public void initView() {
        this.setupToolbar(getString(R.string.upload_proof_of_damage), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        if (showInstruction) {
            binding.imageContainer.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
            binding.uploadBtn.setText(R.string.continue_button);
            binding.textView2.setVisibility(View.VISIBLE);
            binding.textView2.setText(R.string.notes);
            // With no instructions to show, the picker opens at once. Otherwise each instruction
            // is numbered from 1, so two instructions A and B give "1.  A\n2.  B\n".
            if (instructions == null || instructions.getInstructions() == null || instructions.getInstructions().isEmpty()) {
                showPickerDialog();
                return;
            } else {
                StringBuilder sb = new StringBuilder();
                int i = 1;
                for (PickupInstruction instruction : instructions.getInstructions()) {
                    sb.append(i++).append(".  ").append(instruction.getDescription()).append("\n");
                }
                binding.disclaimerText.setText(sb.toString());
            }
        } else if (attachment == null) {
            finish();
            return;
        } else {
            binding.imageContainer.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.textView2.setVisibility(View.GONE);
            binding.uploadBtn.setText(R.string.upload_video);
            playVideo(attachment.getLocalFilePath());
            binding.disclaimerText.setText(getString(R.string.proof_of_damage_upload_disclaimer));
        }
        binding.imageView.setOnClickListener(this::onAddClicked);
        binding.uploadBtn.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * From the preview, back returns to the instructions instead of leaving; from the instructions
     * it leaves with the exit animation.
     */
    @Override
    public void onBackPressed() {
        if (!showInstruction) {
            showInstruction = true;
            initView();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readArguments already calls initView when instructions exist, so initView runs once more
        // on the next line.
        readArguments();
        initView();
    }

    private void onAddClicked(View view) {
        showPicker();
    }

    private void onSubmitClicked(View view) {
        onUploadClicked();
    }

    /**
     * The same button goes on to the picker in the instruction state and uploads in the preview
     * state.
     */
    public void onUploadClicked() {
        if (showInstruction) {
            showPickerDialog();
        } else {
            presenter.uploadFile(attachment);
        }
    }

    public void showPicker() {
        showPickerDialog();
    }

    private void dismissPickerFromEmpty(View view) {
        dialog.dismiss();
    }

    private void dismissPickerFromContent(View view) {
        dialog.dismiss();
    }

    private void dismissPicker(View view) {
        dialog.dismiss();
    }

    private void onCameraOptionClicked(View view) {
        onRecordOptionClicked();
    }

    private void onGalleryOptionClicked(View view) {
        PermissionUtils2.requestPermission(VideoVerificationActivity.this, AppPermissions.GALLERY,
                this::openVideoPicker);
    }

    /**
     * Inflates a new picker layout each time and sets it on the shared dialog. Tapping the empty
     * area, the content or close only dismisses the dialog, while the camera and gallery rows lead
     * to recording or picking.
     */
    private void showPickerDialog() {
        final View view = LayoutInflater.from(context).inflate(R.layout.activity_image_utility, null, false);
        view.findViewById(R.id.tvUploadEventName).setVisibility(View.GONE);

        view.findViewById(R.id.svEmptyScreen).setOnClickListener(this::dismissPickerFromEmpty);
        view.findViewById(R.id.main_content).setOnClickListener(this::dismissPickerFromContent);
        view.findViewById(R.id.tvClose).setOnClickListener(this::dismissPicker);
        view.findViewById(R.id.rlCameraClick).setOnClickListener(this::onCameraOptionClicked);
        view.findViewById(R.id.rlGallery).setOnClickListener(this::onGalleryOptionClicked);
        dialog.setContentView(view);
        dialog.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void playVideo(String videoPath) {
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
        binding.videoView.setOnPreparedListener(this::startPlayback);
    }

    private static boolean onVideoTouch(MediaController mediaController, View view, MotionEvent event) {
        mediaController.show();
        return true;
    }

    private void startPlayback(MediaPlayer mediaPlayer) {
        binding.videoView.start();
    }

    private void onRecordOptionClicked() {
        PermissionUtils2.requestPermission(VideoVerificationActivity.this, AppPermissions.VIDEO,
                this::openRecorder);
    }
}
