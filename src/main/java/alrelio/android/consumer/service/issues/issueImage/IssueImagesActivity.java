/*
 * Lets the user view, add and delete images attached to a service request, and returns the final
 * list to the caller. onCreate reads the extras, registers result callbacks and builds the grid;
 * that order matters because initView needs readOnly, pushed and attachments. To add an image, a
 * permission request leads to the picker, then DocumentUploadPresenter uploads it and
 * ImageUploadCallback calls addAttachment. Deletes, whether from a tile or from ShowImageActivity,
 * remove the matching attachment and rebuild the grid. Back finishes with the attachments under
 * result code 52.
 */
package alrelio.android.consumer.service.issues.issueImage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ListBaseBinding;

import app.common.AppUtils2;
import app.common.PermissionUtils2;

import app.di2.ActivityComponent;

import app.map.BaseBindingActivity;

import app.presenter.DocumentUploadPresenter;
import app.presenter.PageChangeListener;

import app.presenter2.PresenterView;
import app.presenter2.ServicePresenter;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import config.AppConfig;
import config.AppPermissions;

import logging.Logger;

import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
import alrelio.android.consumer.data.models.AttachFile;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class IssueImagesActivity extends BaseBindingActivity<ListBaseBinding> implements PresenterView, PageChangeListener {
    private static String title = "Upload Images";
    /**
     * Rebuilt from attachments by buildImageList. Paths added later go to index 1 while
     * attachments grow at the end, so the two lists are not in step; lookups go by path through
     * findAttachment, never by index.
     */
    private ArrayList<String> imagePaths;
    private ArrayList<AttachFile> attachments;
    private boolean readOnly;
    private boolean pushed;
    /**
     * Package-private so ImageUploadCallback can copy it into new attachments; -1 when the intent
     * carried none.
     */
    int requestId;
    int brandId;

    private ImageAdapter imageAdapter;

    /**
     * Created during field initialisation; registerResultCallbacks attaches their handlers in
     * onCreate.
     */
    private final CommonActivityResult<Intent, ActivityResult> pickImageLauncher = CommonActivityResult.registerActivityForResult(this);
    private final CommonActivityResult<Intent, ActivityResult> showImageLauncher = CommonActivityResult.registerActivityForResult(this);

    /**
     * Filled by IssueImagesInjector.
     */
    RequestManager requestManager;
    ServicePresenter dataHelper;

    /**
     * Example: editable mode with one remote and one local attachment gives ["", url, localPath].
     * In read-only mode the same attachments give [url, localPath].
     */
    private void buildImageList() {
        imagePaths = new ArrayList<>();
        if (!readOnly) imagePaths.add(0, "");
        for (AttachFile attachFile : attachments) {
            if (AppUtils2.isHttpUrl(attachFile.getFilePath()))
                imagePaths.add(attachFile.getFilePath());
            else imagePaths.add(attachFile.getLocalFilePath());
        }
        // A new adapter is built on every rebuild, so the grid always shows the current list.
        setupRecycler();
    }

    private void setupRecycler() {
        if (imagePaths != null) {
            // Passing this as the PageChangeListener routes the adapter's add and delete taps to
            // onPageSelected and onPageScrolled.
            imageAdapter = new ImageAdapter(requestManager, imagePaths, this, this::onItemClick, readOnly);
            final int screenWidth = ActivityUtilsKt.getScreenWidth();
            int width = screenWidth - getResources().getDimensionPixelSize(R.dimen._42dp);
            // spans are counted in pixels; each cell takes a third of the width, a quarter on tablets
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, width);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Example: a 1080 px screen with a 126 px inset gives width 954 and 954 spans;
                    // each phone cell takes 318 spans, so three fit in a row.
                    return (width / (ActivityUtilsKt.isOnTablet(context) ? 4 : 3));
                }
            });
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.setAdapter(imageAdapter);
        }
    }

    private void onItemClick(View v, Object obj) {
        if (obj == null) return;
        String path = obj.toString();
        int viewId = v.getId();
        // Only taps from this view id open the full image; clicks from other views are ignored.
        if (viewId == R.id.rlAddDocContainer) {
            openImage(path, v);
        }
    }
    private void openImage(String image, View view) {
        Intent intent = new Intent(this, ShowImageActivity.class);
        intent.putExtra("image", image);
        intent.putExtra("IsLocale", true);
        intent.putExtra("IsReadOnly", readOnly);

        // "sharedImage" is the transition name shared with ShowImageActivity's image view.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "sharedImage");
        SecurityUtilsKt.wrapIntentForSecurity(intent);
        // The viewer can send back a "delete" action, which onShowImageResult handles.
        showImageLauncher.launch(intent, options);
    }

    /**
     * Called from ImageUploadCallback. It needs imageAdapter to exist, which initView guarantees,
     * and it ends the progress shown for the upload.
     */
    public void addAttachment(AttachFile attachFile) {
        attachments.add(attachFile);
        imageAdapter.addPath(attachFile.getLocalFilePath());
        hideProgress();
    }

    private void finishWithResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("IssueImages", attachments);
        // The fixed code 52 is returned even when nothing changed, so callers must check 52 rather
        // than RESULT_OK.
        setResult(52, resultIntent);
        finish();
        // The exit animation matches how the screen was opened: sliding right when pushed, sliding
        // down otherwise.
        if (pushed)
            overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        else overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
    }

    public static Intent newIntent(Context context, int requestId, ArrayList<AttachFile> attachFiles,
                                   boolean readOnly, boolean isPushed, int brandId) {
        Intent intent = new Intent(context, IssueImagesActivity.class);
        intent.putExtra("ConsumerServiceRequestID", requestId);
        intent.putParcelableArrayListExtra("IssueImages", attachFiles);
        intent.putExtra("IsReadOnly", readOnly);
        intent.putExtra("isPushed", isPushed);
        intent.putExtra("BrandID", brandId);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void registerResultCallbacks() {
        pickImageLauncher.setOnActivityResult(this::onPickImageResult);
        showImageLauncher.setOnActivityResult(this::onShowImageResult);
    }

    /**
     * Compares case-insensitively against both the remote and the local path. If several
     * attachments match, the last one is returned.
     */
    private AttachFile findAttachment(String imagePath) {
        AttachFile attachment = null;
        for (AttachFile f : attachments) {
            if ((!TextUtils.isEmpty(f.getFilePath()) && f.getFilePath().equalsIgnoreCase(imagePath))
                    || (!TextUtils.isEmpty(f.getLocalFilePath()) && f.getLocalFilePath().equalsIgnoreCase(imagePath))) {
                attachment = f;
            }
        }
        return attachment;
    }
    private void readIntentExtras() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            // Defaults: -1 for both ids, false for readOnly and true for pushed. attachments may
            // be null here; initView replaces null with an empty list.
            requestId = intent.getIntExtra("ConsumerServiceRequestID", -1);
            attachments = intent.getParcelableArrayListExtra("IssueImages");
            readOnly = intent.getBooleanExtra("IsReadOnly", false);
            pushed = intent.getBooleanExtra("isPushed", true);
            brandId = intent.getIntExtra("BrandID", -1);
        }
    }
    /**
     * Only a "delete" action, in any letter case, is handled; anything else is logged and ignored.
     */
    private void handleImageAction(String action, String image) {
        if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("delete")) {
            if (!TextUtils.isEmpty(image)) {
                AttachFile attachment = findAttachment(image);
                if (attachment != null) {
                    attachments.remove(attachment);
                }
                // The grid is rebuilt even when no attachment matched the path.
                buildImageList();
            } else Logger.log("Image path not found from showImageActivity");
        } else Logger.log("Action not found from showImageActivity");
    }

    private void setupToolbar() {
        int toolbarText = readOnly ? R.string.issue_images : R.string.upload_images;
        // The back icon means the screen was pushed over another, and the cross means it was
        // opened on its own.
        int toolbarIcon = pushed ? R.drawable.ic_back : R.drawable.ic_back_cross;
        setupToolbar(getString(toolbarText), R.color.toolbar_text, R.color.toolbar, toolbarIcon);
    }
    private void onPickImageResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The picked bitmap is read from a static field of ImageUtilityActivity; when it is
            // null nothing is uploaded.
            if (ImageUtilityActivity.resultBitmap != null) {
                // A new presenter is made for each pick, with a callback bound to this activity.
                DocumentUploadPresenter presenter = (new DocumentUploadPresenter((BaseBindingActivity) context, new ImageUploadCallback(this)));
                presenter.uploadImage(ImageUtilityActivity.resultBitmap, alrelioPref, "ConsumerID",
                        alrelioPref.getConsumerID(), "ConsumerServiceRequestDocument", "Issue");
            }
        }
    }
    private void onShowImageResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String actionName = data.getStringExtra("action");
                String image = data.getStringExtra("image");
                handleImageAction(actionName, image);
            }
        }
    }

    @Override
    public void initView() {
        setupToolbar();
        binding.emptyText.setVisibility(AppConfig.hideHints ? View.GONE : View.VISIBLE);
        // buildImageList iterates attachments, so a null list must be replaced first.
        if (attachments == null) attachments = new ArrayList<>();
        buildImageList();
    }

    @Override
    public void onPageScrolled(int i) {
        // i indexes imagePaths, placeholder included, so the attachment is found by that path and
        // not by i.
        if (i != 0) {
            AttachFile attachment = findAttachment(imagePaths.get(i));
            if (attachment != null) attachments.remove(attachment);
            buildImageList();
        }
    }

    @Override
    public void onPageSelected(int i) {
        // Picking starts only from the add tile of an editable list.
        if (i == 0 && !readOnly) requestPermissionAndPick();
    }

    private void launchImagePicker() {
        pickImageLauncher.launch(
                ImageUtilityActivity.createIntent(context));
    }

    private void requestPermissionAndPick() {
        // The picker is launched only through this callback, after the image-picker permissions
        // are requested.
        PermissionUtils2.requestPermissions(this, AppPermissions.IMAGE_PICKER,
                this::launchImagePicker);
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
    public void showToastMessage(String message, boolean error) {
        alrelioToast(message, Toast.LENGTH_SHORT, error);
    }

    @Override
    public void onBackPressed() {
        // Back always returns the attachment list, including edits, rather than cancelling.
        finishWithResult();
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectIssueImagesActivity(this);
    }
    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_images;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be read before initView, which uses readOnly, pushed and attachments.
        readIntentExtras();
        registerResultCallbacks();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // title is static, so a read-only instance sets it to "View Images" and later instances of
        // this class keep that value.
        title = readOnly ? "View Images" : title;
    }

}
