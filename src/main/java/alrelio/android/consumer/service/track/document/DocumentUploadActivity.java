/*
 * Shows the documents a consumer service request still needs, lets the user attach images or a
 * video to them, and confirms the request once none are pending. onCreate reads the launch extras,
 * then initView asks the presenter for pending documents. The reply arrives in
 * showPendingDocuments, which filters and sorts them and binds them to the adapter, or confirms at
 * once when nothing is pending. Tapping a row sets selectedDocument and starts the image picker or
 * video capture. Results return through the two launchers, and picked images wait in
 * UploadCallback's attachments until the upload button sends them through uploadPendingImages.
 */
package alrelio.android.consumer.service.track.document;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;

import app.binding.ScreenBaseBinding;

import app.map.BaseBindingActivity;

import app.documentupload.DocumentUploadAdapter;
import app.documentupload.DocumentUploadPresenter;
import app.documentupload.DocumentUploadView;

import app.presenter.PageChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.ConsumerRequestParams;
import app.common.PermissionUtils2;

import config.AppConfig;
import config.AppPermissions;

import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.track.ConsumerServiceRequestDocument;
import alrelio.android.consumer.service.models.track.DocumentResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.SecurityUtilsKt;

import app.di2.ActivityComponent;

import app.verification.ProofOfDamagePresenter;

public class DocumentUploadActivity extends BaseBindingActivity<ScreenBaseBinding> implements DocumentUploadView, PageChangeListener, BaseView.UploadImage {
    /**
     * Current list after filtering; filterDocuments replaces it on every fetch, and it is sorted
     * in place when bound to the adapter.
     */
    private ArrayList<DocumentResponse> documentResponses;
    private int documentId;
    private int serviceTypeId;
    private int brandId;
    /**
     * The row the next image or video belongs to. It is package-private so UploadCallback can
     * append the uploaded file to it, and it is set by selectDocument and launchVideoCapture.
     */
    DocumentResponse selectedDocument;
    private int pendingDocId;
    /**
     * Set from outside by DocumentUploadInjector; initView calls it, so it must be in place by
     * then.
     */
    DocumentUploadPresenter presenter;
    DocumentUploadAdapter adapter;
    RequestManager requestManager;
    private String documentCategory;
    /**
     * Starts from the launch extra, but selectDocument overwrites it with the tapped document's
     * request id, which later uploads and fetches then use.
     */
    private int consumerServiceRequestId;
    /**
     * True only for service type 15 with a non-empty allow list; it selects the compact layout and
     * skips the AppTheme override.
     */
    private boolean hasPendingDocs;
    private QuanoLio product;
    /**
     * Separate launchers keep image and video results apart; their handlers are attached in
     * setUpResultCallbacks.
     */
    private final CommonActivityResult<Intent, ActivityResult> imageLauncher = CommonActivityResult.registerActivityForResult(this);
    private final CommonActivityResult<Intent, ActivityResult> videoLauncher = CommonActivityResult.registerActivityForResult(this);
    /**
     * Replaced in onCreate by AppConfigHelper.getBerDocuments(), which may give null; both readers
     * check for null and empty.
     */
    private ArrayList<Integer> allowedDocumentIds = new ArrayList<>();
    /**
     * From the "video" extra. In video mode a row tap starts video capture and the upload button
     * stays hidden.
     */
    private boolean isVideo = false;

    private void setUpResultCallbacks() {
        imageLauncher.setOnActivityResult(this::handleImageResult);
        videoLauncher.setOnActivityResult(this::handleVideoResult);
    }

    /**
     * Finds the type of the document response that owns the given attachment, matching on
     * ConsumerServiceRequestDocumentID. The loops never stop early, so the last match wins, and
     * the result stays an empty string when nothing matches or the owner has no document.
     */
    private String getDocumentType(final ConsumerServiceRequestDocument documentObject) {
        String documentType = "";
        for (final DocumentResponse docResp : documentResponses) {
            for (final ConsumerServiceRequestDocument docReq : docResp.getConsumerServicerequestDocuments()) {
                if (docReq.getConsumerServiceRequestDocumentID() == documentObject.getConsumerServiceRequestDocumentID()
                        && docResp.getDocument() != null)
                    documentType = docResp.getDocument().getDocumentType();
            }
        }
        return documentType;
    }


    /**
     * The intent is unwrapped first because getStartIntent wraps it. Missing extras leave the ids
     * at 0, isVideo false and product null.
     */
    private void readIntentExtras() {
        final Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            consumerServiceRequestId = intent.getIntExtra("ConsumerServiceRequestID", 0);
            serviceTypeId = intent.getIntExtra("ServiceTypeID", 0);
            brandId = intent.getIntExtra("BrandID", 0);
            isVideo = intent.getBooleanExtra("video", false);
            product = intent.getParcelableExtra("QuanoLio");
        }
    }

    /**
     * A non-OK result is dropped silently. The picked bitmap is read from a static field of
     * ImageUtilityActivity. The upload goes through a separate presenter whose reply reaches
     * UploadCallback, which attaches the file to selectedDocument without sending it to the
     * request yet.
     */
    private void handleImageResult(final ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) return;
        if (ImageUtilityActivity.resultBitmap != null) {
            final app.presenter.DocumentUploadPresenter uploadPresenter = new app.presenter.DocumentUploadPresenter(this, new UploadCallback(this));
            uploadPresenter.uploadImage(ImageUtilityActivity.resultBitmap, alrelioPref, "ConsumerServiceRequestID", consumerServiceRequestId, "ConsumerServiceRequestDocument", "CSRDocument");
        } else
            showToastMessage(getString(R.string.unable_to_get_image), true);
    }

    /**
     * A returned video is uploaded right away for selectedDocument. A cancel or a missing video
     * instead refetches with the toast on, so the user is reminded of what is still pending.
     */
    private void handleVideoResult(final ActivityResult result) {
        final Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getParcelableExtra("video") != null) {
            final AttachFile video = data.getParcelableExtra("video");
            if (video != null) {
                final ArrayList<HashMap<String, Object>> uploadObjectList = new ArrayList<>();
                uploadObjectList.add(buildVideoParams(video));
                presenter.uploadDocuments(uploadObjectList, consumerServiceRequestId);
            } else {
                presenter.fetchPendingDocuments(consumerServiceRequestId, true);
            }
        } else {
            presenter.fetchPendingDocuments(consumerServiceRequestId, true);
        }
    }

    /**
     * Dispatches adapter clicks by view id. The item's type depends on the view: an attachment for
     * the thumbnail, and a document row for the row and download views.
     */
    private void handleItemAction(final View v, final Object item, final int position) {
        final int id = v.getId();
        if (id == R.id.ivDoc)
            openImagePreview((ConsumerServiceRequestDocument) item, position, v);
        else if (id == R.id.rlDocument) {
            if (isVideo) {
                launchVideoCapture();
            } else {
                selectDocument((DocumentResponse) item);
            }
        } else if (id == R.id.tvDownload) {
            downloadDocument((DocumentResponse) item);
        }
    }

    /**
     * Full-screen mode: the toolbar is shown and the scroll view fills the space above the button
     * card.
     */
    private void showUploadLayout() {
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        setupToolbar(getString(R.string.upload_document), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
        getToolbar().setVisibility(View.VISIBLE);
        binding.spacerView.setVisibility(View.VISIBLE);
        final RelativeLayout.LayoutParams recyclerLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        recyclerLayout.addRule(RelativeLayout.ABOVE, R.id.cvButton);
        binding.scrollView.setLayoutParams(recyclerLayout);
        binding.titleText.setVisibility(View.VISIBLE);
    }

    /**
     * Compact mode, used when hasPendingDocs is true: no toolbar or video panel, and the scroll
     * view is only as tall as its content above the button card.
     */
    private void hideUploadLayout() {
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        getToolbar().setVisibility(View.GONE);
        binding.spacerView.setVisibility(View.GONE);
        binding.secondaryLayout.setVisibility(View.GONE);
        final RelativeLayout.LayoutParams recyclerLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        recyclerLayout.addRule(RelativeLayout.ABOVE, R.id.cvButton);
        binding.scrollView.setLayoutParams(recyclerLayout);
        binding.titleText.setVisibility(View.GONE);
    }

    /**
     * Opens a read-only preview with a shared-element transition; the cast requires context to be
     * a BaseBindingActivity. documentRank is 1-based, so position 0 is sent as 1.
     */
    private void openImagePreview(ConsumerServiceRequestDocument document, int position, final View v) {
        documentId = document.getDocumentID();
        Intent imageIntent = new Intent(context, ShowImageActivity.class);
        imageIntent.putExtra("image", document.getFilePath());
        imageIntent.putExtra("type", 2);
        imageIntent.putExtra("docID", document.getConsumerServiceRequestDocumentID());
        imageIntent.putExtra("documentType", getDocumentType(document));
        imageIntent.putExtra("documentRank", position + 1);
        imageIntent.putExtra("IsReadOnly", true);
        SecurityUtilsKt.wrapIntentForSecurity(imageIntent);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((BaseBindingActivity) context, v, "sharedImage");
        ContextCompat.startActivity(context, imageIntent, options.toBundle());
    }

    /**
     * Narrowing happens only for service type 15 with a non-empty allow list, keeping documents
     * whose DocumentID is in allowedDocumentIds; every other case takes the list as given.
     * Example: allow list [4, 7] and documents with ids 3, 4, 7 keep 4 and 7.
     */
    private void filterDocuments(final ArrayList<DocumentResponse> documents) {
        if (serviceTypeId != 15) {
            documentResponses = documents;
        } else {
            if (allowedDocumentIds != null && allowedDocumentIds.size() > 0) {
                ArrayList<DocumentResponse> tempDocList = new ArrayList<>();
                for (final DocumentResponse document : documents) {
                    if (allowedDocumentIds.contains(document.getDocumentID())) {
                        tempDocList.add(document);
                    }
                }
                documentResponses = tempDocList;
            } else {
                documentResponses = documents;
            }
        }
    }

    /**
     * The upload button shows only when at least one document is listed and the screen is not in
     * video mode, where videos are uploaded as soon as they return.
     */
    private void updateUploadButton() {
        if (documentResponses != null && documentResponses.size() > 0 && !isVideo)
            binding.actionButton.setVisibility(View.VISIBLE);
        else binding.actionButton.setVisibility(View.GONE);
    }

    /**
     * Records the tapped row so UploadCallback knows where to attach the picked image. It then
     * asks for storage permission, and a grant opens the image picker.
     */
    private void selectDocument(DocumentResponse document) {
        this.selectedDocument = document;
        documentId = document.getDocumentID();
        pendingDocId = document.getPendingDocID();
        consumerServiceRequestId = document.getConsumerServiceRequestID();
        requestStoragePermission();
    }

    /**
     * The video goes to the first document, so documentResponses must be non-empty;
     * showPendingDocuments has just narrowed it to pending ones. The result comes back through
     * videoLauncher to handleVideoResult.
     */
    private void launchVideoCapture() {
        this.selectedDocument = documentResponses.get(0);
        ProofOfDamagePresenter videoPresenter = new ProofOfDamagePresenter(product, videoLauncher);
        videoPresenter.attachView((BaseBindingActivity<?>) context);
    }

    /**
     * The visibility check makes the slide-up animation run only the first time the panel appears,
     * not on every refetch.
     */
    private void showVideoPanel() {
        if (serviceTypeId == 15 && binding.secondaryLayout.getVisibility() != View.VISIBLE) {
            binding.secondaryLayout.setVisibility(View.VISIBLE);
            final Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_up_bottom);
            binding.secondaryLayout.setAnimation(anim);
            binding.secondaryLayout.startAnimation(anim);
        }
    }


    /**
     * The extra keys must match those readIntentExtras reads. The intent is wrapped, and the
     * activity unwraps it before reading.
     */
    public static Intent getStartIntent(Context context, int consumerServiceRequestId, int serviceTypeId, int brandId, boolean isVideo, QuanoLio product) {
        Intent intent = new Intent(context, DocumentUploadActivity.class);
        intent.putExtra("ConsumerServiceRequestID", consumerServiceRequestId);
        intent.putExtra("ServiceTypeID", serviceTypeId);
        intent.putExtra("BrandID", brandId);
        intent.putExtra("video", isVideo);
        intent.putExtra("QuanoLio", product);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Adds the request and document ids to the common video params. selectedDocument must already
     * be set, which launchVideoCapture does before capture starts.
     */
    private HashMap<String, Object> buildVideoParams(final AttachFile video) {
        final HashMap<String, Object> paramvalue = ConsumerRequestParams.buildVideoAttachmentParams(video);
        paramvalue.put("ConsumerID", alrelioPref.getConsumerID());
        paramvalue.put("ConsumerServiceRequestID", consumerServiceRequestId);
        paramvalue.put("DocumentID", selectedDocument.getDocumentID());
        paramvalue.put("PendingDocID", selectedDocument.getPendingDocID());
        paramvalue.put("Type", "video");
        return paramvalue;
    }

    /**
     * Rows without a document or URL are skipped. The file name is the URL tail from the last
     * slash, slash included: for .../docs/bill.pdf it is /bill.pdf.
     */
    private void downloadDocument(final DocumentResponse documentResponse) {
        if (documentResponse.getDocument() != null) {
            String documentPath = documentResponse.getDocument().getFileUrl();
            if (!TextUtils.isEmpty(documentPath)) {
                AppUtils2.downloadFileWithPermission(this, documentPath, documentPath.substring(documentPath.lastIndexOf("/")));
            }
        }
    }

    /**
     * This callback is fired when documents are fetched from server
     *
     * @param documentResponses Document Response Array
     * @param showToast         Show toast to highlight if any docs are pending
     */
    @Override
    public void showPendingDocuments(final ArrayList<DocumentResponse> documentResponses, final boolean showToast) {
        // This sets the field, and the loop below walks the filtered field, so the count and the
        // toast only include documents that the allow list keeps.
        filterDocuments(documentResponses);
        // Builds the reminder as "Please upload" plus " type," for each pending document. For
        // example, types A and B give "Please upload A, B,", and the trailing comma is cut off
        // below.
        int pendingCount = 0;
        StringBuilder pendingDocuments = new StringBuilder("Please upload");
        final ArrayList<DocumentResponse> pendingDocuments1 = new ArrayList<>();
        for (final DocumentResponse pendingDocument : this.documentResponses) {
            if (pendingDocument.getIsPendingDocument() == 1) {
                pendingDocuments1.add(pendingDocument);
                pendingCount++;
                pendingDocuments.append(" ");
                pendingDocuments.append(pendingDocument.getDocument() != null ? pendingDocument.getDocument().getDocumentType() : "");
                pendingDocuments.append(",");
            }
        }

        // Nothing is pending, so the request is confirmed; onConfirmSuccess then closes the
        // screen.
        if (pendingCount == 0) {
            presenter.confirmUpload(alrelioPref.getConsumerID(), consumerServiceRequestId);
        } else {
            if (showToast) {
                // pendingCount > 0 guarantees at least one comma, so the cut at the last comma
                // stays in range.
                showToastMessage(new StringBuilder(pendingDocuments.substring(0, pendingDocuments.lastIndexOf(","))).toString(), true);
            }
            // In video mode only pending documents remain in the list. launchVideoCapture then
            // targets the first pending one, and the adapter shows only those.
            if (isVideo) {
                filterDocuments(pendingDocuments1);
                launchVideoCapture();
            }

            // sortDocuments sorts the field in place and returns it, so the field keeps the
            // displayed order.
            adapter = new DocumentUploadAdapter(context, requestManager, sortDocuments(this.documentResponses));
            setItemClickListener();
            // The RecyclerView itself never scrolls vertically; scrolling is left to the
            // surrounding binding.scrollView.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            // The count check stops a refetch from stacking a second divider.
            if (!AppConfig.HIDE_DIVIDER && binding.recyclerView.getItemDecorationCount() == 0)
                binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            updateUploadButton();
            showVideoPanel();
        }
    }

    /**
     * Uploads the picked images that are still waiting to be attached;
     * refetches the pending documents when there are none.
     */
    public void uploadPendingImages() {
        // Collects every attachment that UploadCallback flagged as picked but not yet sent, across
        // all adapter rows. adapter exists only after a fetch that returned at least one pending
        // document.
        final ArrayList<HashMap<String, Object>> uploadObjectList = new ArrayList<>();
        final ArrayList<DocumentResponse> documentResponses = adapter.getDocuments();
        if (documentResponses == null)
            return;
        for (DocumentResponse pendingImage : documentResponses) {
            for (ConsumerServiceRequestDocument document : pendingImage.getConsumerServicerequestDocuments()) {
                if (document.isImageFilePathUpdatePending()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("ConsumerID", alrelioPref.getConsumerID());
                    params.put("ConsumerServiceRequestID", consumerServiceRequestId);
                    params.put("DocumentID", document.getDocumentID());
                    params.put("FilePath", document.getFilePath());
                    params.put("FileName", document.getFileName());
                    params.put("FileUrl", document.getFileName());
                    params.put("IsIdentificationDocument", 0);
                    params.put("ConsumerServiceRequestDocumentID", 0);
                    params.put("PendingDocID", document.getPendingDocID());
                    params.put("Type", "image");
                    uploadObjectList.add(params);
                }
            }
        }
        // With nothing to send, a refetch with the toast either lists what is still pending or
        // confirms the request.
        if (uploadObjectList.size() > 0) {
            presenter.uploadDocuments(uploadObjectList, consumerServiceRequestId);
        } else {
            presenter.fetchPendingDocuments(consumerServiceRequestId, true);
        }
    }

    @Override
    public void onConfirmSuccess() {
        // A back press also ends here, so it too reports RESULT_OK. The exit animation depends on
        // the service type.
        setResult(RESULT_OK);
        finish();
        if (serviceTypeId == 15)
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        else overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
        // Hides both the dialog from showProgress and the inline indicator that showMessage
        // reveals.
        binding.progressIndicator.hide();
    }

    @Override
    public void initView() {

        // The layout mode is set before the fetch, and the fetch reply drives the rest. The first
        // fetch passes false, so no toast appears when the screen opens.
        if (hasPendingDocs) {
            hideUploadLayout();
        } else {
            showUploadLayout();
        }
        presenter.fetchPendingDocuments(consumerServiceRequestId, false);
        binding.actionButton.setOnClickListener(this::onUploadClicked);
        binding.containerLayout.setOnClickListener(this::onSkipClicked);
    }

    @Override
    public void onPageScrolled(int pageNumber) {

    }

    @Override
    public void onPageSelected(int pageNumber) {
        // Another path into the image picker through storage permission. No row is selected here,
        // so selectedDocument keeps whatever value it had before.
        documentCategory = "Other";
        requestStoragePermission();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme must run before views are inflated, so the extras and allow list it depends on
        // are read before super.onCreate.
        readIntentExtras();
        allowedDocumentIds = AppConfigHelper.getBerDocuments();
        hasPendingDocs = (serviceTypeId == 15 && allowedDocumentIds != null && allowedDocumentIds.size() > 0);
        if (!hasPendingDocs) setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        initView();
        setUpResultCallbacks();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void updateImageAfterUpload(String filePath, String fileURL) {
    }

    public void skipUpload() {
        // Skip acts only for service type 15; it closes with RESULT_OK without uploading anything.
        if (serviceTypeId == 15) {
            onConfirmSuccess();
        }
    }

    /**
     * On upload clicked.
     *
     * @param view the view
     */
    private void onUploadClicked(View view) {
        uploadPendingImages();
    }

    /**
     * On skip clicked.
     *
     * @param view the view
     */
    private void onSkipClicked(View view) {
        skipUpload();
    }

    private void launchImagePicker() {
        // The picked image comes back to handleImageResult.
        imageLauncher.launch(ImageUtilityActivity.createIntent(context));
    }

    private void setItemClickListener() {
        // The lambda's first argument is the clicked View, which handleItemAction receives as v.
        adapter.setListener((viewId, data, position) -> handleItemAction(viewId, data, position));
    }

    /**
     * Sorts in place: pending documents (IsPendingDocument 1) come first, then PendingDocID
     * descending. Example: (1, 5), (0, 3), (1, 9) becomes (1, 9), (1, 5), (0, 3).
     */
    private ArrayList<DocumentResponse> sortDocuments(ArrayList<DocumentResponse> documents) {
        Collections.sort(documents, (documentResponse, t1) -> {
            Integer pendingD1 = documentResponse.getPendingDocID();
            Integer pendingD2 = t1.getPendingDocID();
            Integer isPendingD1 = documentResponse.getIsPendingDocument();
            Integer isPendingD2 = t1.getIsPendingDocument();
            if (isPendingD2.compareTo(isPendingD1) == 0) {
                return pendingD2.compareTo(pendingD1);
            } else {
                return isPendingD2.compareTo(isPendingD1);
            }
        });
        return documents;
    }

    private void requestStoragePermission() {
        PermissionUtils2.requestPermissions(this, AppPermissions.STORAGE, this::launchImagePicker);
    }

    @Override
    public void showMessage(String message) {
        // The text is not shown; this only reveals the inline progress indicator.
        binding.progressIndicator.show();
    }

    @Override
    public Context getAppContext() {
        return appContext;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_upload;
    }

    @Override
    public void onBackPressed() {
        onConfirmSuccess();
    }

    @Override
    public void showToastMessage(String message, final boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public boolean setPortraitOrientationOnly() {
        return false;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectDocumentUploadActivity(this);
    }


}
