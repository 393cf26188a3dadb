package alrelio.android.consumer.common.ImageUtility;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import app.binding.ScrollScreenBinding;
import app.map.BaseBindingActivity;
import app.presenter.DefaultServicePresenter;
import app.common.AppUtils2;
import app.common.PermissionUtils2;
import app.di2.ActivityComponent;

import config.AppPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.base.sdk.base.contract.BaseView;

/**
 * Lets the user pick an image from the camera or the gallery. The image goes back through the
 * static resultBitmap, not through the result intent, and only with RESULT_OK.
 */
public class ImageUtilityActivity extends BaseBindingActivity<ScrollScreenBinding> implements BaseView {
    private final int cameraRequestCode = 1;
    private final int galleryRequestCode = 2;
    /**
     * Static, so it outlives the activity. It holds the last picked image until the next onCreate
     * clears it.
     */
    public static Bitmap resultBitmap;
    DefaultServicePresenter presenter;
    private String imagePath;

    ActivityResultLauncher<Intent> cameraLauncher;


    ActivityResultLauncher<Intent> galleryLauncher;

    /** The picker sheet, as the older ButterKnife binding sets it. */
    NestedScrollView bottom_sheet;

    /**
     * opens a chooser for picking an image from the gallery
     */
    private void openGalleryChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        galleryLauncher.launch(Intent.createChooser(intent, "Select File"));
    }

    /**
     * responsible from getting camera or gallery result
     */
    private void registerActivityResultLaunchers() {
        // Launchers must be registered before the activity is started, which is why this runs from
        // onCreate. Registering later throws IllegalStateException.
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onCameraResult(result));

        galleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onGalleryResult(result));
    }

    /**
     * @param result passes the captured image on to be processed
     */
    private void onCameraResult(ActivityResult result) {
        // The camera's returned intent is not used. The picture is read from the file that
        // imagePath names, which was passed as EXTRA_OUTPUT.
        if (result.getResultCode() == RESULT_OK) {
            // Call processCameraResult if the result is OK
            runNetworkDependentTask(() -> processCameraResult(result), null);
        }
    }

    /**
     * @param result Passes the gallery image on to be processed
     */
    private void onGalleryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            runNetworkDependentTask(() -> processGalleryResult(data), null);
        }
    }

    private void processCameraResult(ActivityResult result) {
        Intent data = result.getData();
        handleCameraImage(data);
    }

    private void processGalleryResult(Intent data) {
        handleGalleryImage(data);
    }

    /**
     * closes activity transition
     */
    private void onCancelClicked(View v) {
        closeImage();
    }

    private void onCloseClicked(View v) {
        closeImage();
    }

    private void onSaveClicked(View v) {
        dismiss();
    }

    /**
     * allots permission for camera
     */
    private void requestCameraAccess() {
        PermissionUtils2.requestPermission(this, AppPermissions.STORAGE,
                () -> dispatchCameraIntent());
    }

    /**
     * allots permission for gallery
     */
    private void requestGalleryAccess() {
        PermissionUtils2.requestPermission(this, AppPermissions.STORAGE
                , () -> openGalleryChooser());
    }

    /**
     * grabs the image from camera and stores the scaled result in the resultBitmap variable.
     *
     * @param data data for camera result as parameter
     */

    private void handleCameraImage(Intent data) {

        Logger.debug("path" + imagePath);
        // imagePath is empty when no capture file was created.
        if (TextUtils.isEmpty(imagePath)) {
            showToastMessage("Unable to get an image", true);
            return;
        }
        // imagePath carries a "file:" prefix, and getPath strips it: "file:/a/b.jpeg" gives
        // "/a/b.jpeg".
        Uri uri = Uri.parse(imagePath);
        if (uri != null) {

            File file = new File(uri.getPath());
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(new FileInputStream(file));
                if (bitmap != null) {
                    Bitmap scaledBitmap = AppUtils2.scaleBitmap(bitmap, 720);
                    Logger.debug("Came to Camera");
                    setResultBitmap(scaledBitmap);

                } else {
                    showToastMessage("Unable to get an image", true);
                }


            } catch (FileNotFoundException e) {
                showToastMessage("Unable to get an image", true);

            }
        }
    }

    /**
     * grabs the image from gallery and stores the scaled result in the resultBitmap variable.
     *
     * @param data data for gallery result as parameter
     */

    private void handleGalleryImage(Intent data) {
        if (data != null) {
            try {
                // IOException and SecurityException are only logged. No toast is shown and the
                // sheet stays open.
                Bitmap rawBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), data.getData());
                if (rawBitmap != null) {
                    Bitmap scaledBitmap = AppUtils2.scaleBitmap(rawBitmap, 720);
                    setResultBitmap(scaledBitmap);
                } else {
                    showToastMessage(getString(R.string.unable_to_get_image), true);
                }
            } catch (IOException | SecurityException e) {

                Logger.debug(e.getLocalizedMessage());
            }
        } else {
            showToastMessage(getString(R.string.unable_to_get_image), true);
        }
    }

    /**
     * @param bitmap bitmap is set for resultBitmap
     */
    private void setResultBitmap(Bitmap bitmap) {
        resultBitmap = bitmap;
        setResult(RESULT_OK);
        closeActivity();
    }

    void closeActivity() {
        finish();
        // This must follow finish() to apply the fade to the closing screen.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

    }

    /**
     * we need the address of file that we pass to fileprovider in dispatchCameraIntent method
     * this method provides us with the same
     *
     * @return File that needs to be passed as intent extra in dispatchCameraIntent method
     */
    private File createImageFile() throws IOException {
        // Reset first, so a failure in createTempFile leaves it empty and the camera result shows
        // the error toast.
        imagePath = "";
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(
                context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Camera");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image = File.createTempFile(imageFileName, /* prefix */
                ".jpeg", /* suffix */
                storageDir      /* directory */
        );

        imagePath = "file:" + image.getAbsolutePath();
        return image;
    }

    public static Intent createIntent(Context context) {
        Intent i = new Intent(context, ImageUtilityActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    /**
     * creates an intent for camera and passes the file that createImageFile method
     * empowers us to create
     */
    private void dispatchCameraIntent() {
        try {
            Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // With no camera app installed, this returns silently without a toast.
            if (pictureIntent.resolveActivity(context.getPackageManager()) == null) {
                return;
            }
            // Create the File where the photo should go
            File photoFile = createImageFile();
            // The authority must match the FileProvider declared in the manifest. Otherwise
            // getUriForFile throws, and the catch below only logs it.
            Uri photoURI = FileProvider.getUriForFile(context, "oneplus.consumer.android.provider", photoFile);
            pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            cameraLauncher.launch(pictureIntent);
        } catch (
                Exception e) {
            Logger.error("camera couldn't be dispatched");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_utility;
    }

    /**
     * @param view pass on view from our action
     */
    public void clickedCamera(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        runNetworkDependentTask(() -> requestCameraAccess(), null);
    }

    /**
     * @param view pass on view from our action
     */
    public void clickedGallery(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        runNetworkDependentTask(() -> requestGalleryAccess(), null);
    }


    /**
     * closes our activity
     */
    public void closeImage() {

        closeActivity();
    }

    /** A tap outside the sheet closes the picker without a result. */
    public void emptyScreenClicked() {
        closeImage();
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    /**
     * @param activityComponent -> the common dependencies of the whole activity
     */
    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectImageUtilityActivity(this);
    }


    @Override
    public boolean setPortraitOrientationOnly() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }


    @Override
    public void onBackPressed() {
        // super already finishes the activity. closeActivity adds the fade transition.
        super.onBackPressed();
        closeActivity();
    }

    /**
     * Calls every methods that needs to be executed at initial start of screen including some other.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("imagePath");
        }
        // Fades in on open. closeActivity applies the matching fade on close.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        isOfflineActive = true;
        attachPresenter(presenter);
        getToolbar().setVisibility(View.GONE);
        // Cleared so that an image from an earlier use is never returned.
        resultBitmap = null;
        Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up_bottom);
        binding.scrollView.setAnimation(slideUp);
        binding.scrollView.startAnimation(slideUp);
        registerActivityResultLaunchers();
        binding.legacyScrollView.setOnClickListener(this::onCancelClicked);
        binding.coordinatorLayout.setOnClickListener(this::onCloseClicked);
        // Save only closes the sheet without setting a result, so the caller gets RESULT_CANCELED.
        binding.subtitleText.setOnClickListener(this::onSaveClicked);
        binding.topContainer.setOnClickListener(this::clickedCamera);
        binding.bottomContainer.setOnClickListener(this::clickedGallery);
    }

    public void dismiss() {
        closeActivity();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
    }


}
