/*
 * Shows a zoomable image from a web URL or a local path and returns the outcome to the caller.
 * onCreate attaches documentHandler and calls initView, which reads the extras, loads the image
 * with Glide and wires the buttons. Back, the first button and taps on the root container return a
 * "close" result. The second button either returns a "delete" result for a local image or asks
 * documentHandler to delete a document, chosen by the type extra. Both result paths put the image
 * path into the returned intent.
 */
package alrelio.android.consumer.common.ImageUtility;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.ImageActionBinding;
import app.map.BaseBindingActivity;
import app.presenter.RefreshableView;
import app.common.AppUtils2;
import app.di2.ActivityComponent;


import alrelio.android.consumer.android.AlrelioApp;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.customViews.TouchImageView;
import alrelio.base.sdk.util.SecurityUtilsKt;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ShowImageActivity extends BaseBindingActivity<ImageActionBinding> implements RefreshableView {

    /**
     * Set by ShowImageActivityMembersInjector; it must be set before initView runs, because both
     * load paths use it.
     */
    RequestManager glideRequests;

    /** The views the older ButterKnife binding sets. */
    TouchImageView ivDialogImage;
    Button btnNo;
    Button btnYes;
    CircularProgressIndicator loader;

    /**
     * Set by the injector and attached in onCreate; its three delete calls are chosen in
     * runDocumentAction.
     */
    DeleteDocumentPresenter documentHandler;

    /**
     * getStringExtra returns null for a missing extra, so readIntentExtras can replace this empty
     * default with null.
     */
    private String imagePath = "";
    private int docId;
    private String documentType;
    private int documentRank;
    private int imageType;
    private boolean readOnly;
    private boolean isLocale;

    /**
     * 0 deletes a user document, 1 a product document and 2 a service document. Any other value,
     * including the -1 default, does nothing.
     */
    private void runDocumentAction() {
        switch (imageType) {
            case 0:
                uploadDocument();
                break;
            case 1:
                replaceDocument();
                break;
            case 2:
                submitDocument();
                break;
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            imagePath = intent.getStringExtra("image");
            docId = intent.getIntExtra("docID", 0);
            documentRank = intent.getIntExtra("documentRank", 0);
            // With no type extra the value is -1, so a non-local delete tap has no effect.
            imageType = intent.getIntExtra("type", -1);
            documentType = intent.getStringExtra("documentType");
            // When true, initView hides the delete button, leaving only close and back.
            readOnly = intent.getBooleanExtra("IsReadOnly", false);
            // When true, a delete tap only reports back to the caller and never reaches the
            // presenter.
            isLocale = intent.getBooleanExtra("IsLocale", false);
        }

    }

    public void close(View v){
        sessionManager.trackClick(v, getScreenName(), flow);
        onBackPressed();
    }

    @Override
    public void initView() {
        readIntentExtras();
        if (readOnly) {
            binding.secondButton.setVisibility(View.GONE);
        }
        // A web URL is loaded as a drawable behind a blank placeholder, and the listener hides the
        // progress indicator once it loads. Any other non-null path is decoded as a bitmap into a
        // custom target, and a null path loads nothing.
        if (AppUtils2.isHttpUrl(imagePath)) {
            glideRequests.load(imagePath)
                    .placeholder(createPlaceholderDrawable())
                    .listener(createGlideListener())
                    .into(binding.zoomImage);
        } else if (imagePath != null) {
            glideRequests.asBitmap().load(imagePath).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    binding.zoomImage.setImageBitmap(resource);
                    // The custom target has no listener, so the indicator is hidden here on
                    // success.
                    binding.progressIndicator.hide();
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }

        // A tap anywhere on the root container leaves the screen the same way back does.
        binding.rootContainer.setOnClickListener(this::onActionClicked);
        binding.firstButton.setOnClickListener(this::close);
        binding.secondButton.setOnClickListener((this::onDeleteClicked));
    }

    @Override
    public void onBackPressed() {
        // Plain back also reports RESULT_OK, with action "close" and the path, so callers tell
        // close from delete by the action extra.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("image", imagePath);
        returnIntent.putExtra("action", "close");
        setResult(RESULT_OK, returnIntent);
        // Reverses the shared-element transition where the platform supports one and finishes the
        // activity either way.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return oneplus.consumer.android.R.layout.activity_show_image;
    }

    /**
     * @param activityComponent -> the common dependencies of the whole activity
     */
    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectShowImageActivity(this);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOfflineActive = true;
        getToolbar().setVisibility(View.GONE);
        // The presenter is attached before initView so that a delete tap can reach it.
        attachPresenter(documentHandler);
        initView();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    public void onDeleteClicked(View v) {
        sessionManager.trackClick(v, getScreenName(), flow);
        // For example, a locally held photo returns action "delete" at once, while a stored
        // document with type 1 calls deleteProductDocument once the network-dependent task runs.
        if (isLocale) {
            showRetry();
        } else {
            runNetworkDependentTask(this::runDocumentAction, null);
        }
    }

    /**
     * Also used as the local delete path. It finishes with RESULT_OK and action "delete" so the
     * caller removes the image itself.
     */
    @Override
    public void showRetry() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("image", imagePath);
        returnIntent.putExtra("action", "delete");
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void submitDocument() {
        documentHandler.deleteServiceDocument(docId, documentType, documentRank);

    }

    private void replaceDocument() {
        documentHandler.deleteProductDocument(docId, documentType, documentRank);
    }

    private void uploadDocument() {
        documentHandler.deleteUserDocument(docId, documentType, documentRank);
    }

    @Override
    public boolean setPortraitOrientationOnly() {
        return false;
    }

    /**
     * Failures are logged and the progress indicator stays visible. Returning false in both
     * callbacks lets Glide carry on with its normal handling.
     */
    private RequestListener<Drawable> createGlideListener() {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                AlrelioApp.logException(e);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.progressIndicator.hide();
                return false;
            }
        };
    }

    /**
     * Draws nothing and reports itself translucent, so the image area stays blank while loading.
     */
    private Drawable createPlaceholderDrawable() {
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {

            }

            @Override
            public void setAlpha(int i) {

            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };

    }

    private void onActionClicked(View v) {
        goBack();
    }

    public void goBack() {
        onBackPressed();
    }

    /** A tap on the image container leaves the preview as back does. */
    public void dismiss() {
        onBackPressed();
    }
}
