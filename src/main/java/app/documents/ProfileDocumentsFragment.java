/*
 * Screen that lists a consumer's document groups and lets the user add an image to a document slot
 * or open an existing one. On view creation it asks DocumentsPresenter for the list. showDocuments
 * rebuilds the adapter and falls back to country-specific defaults read from raw JSON when none
 * arrive. Tapping a slot checks network and permission, launches the picker, uploads the bitmap
 * through DocumentUploadPresenter, then asks the presenter to record the upload, and that
 * completion reloads the list. An app-online listener lives between onResume and onPause.
 */
package app.documents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.gson.reflect.TypeToken;

import app.binding.DocumentsLayoutBinding;
import app.di2.ActivityComponent;
import app.map.BaseBindingActivity;
import app.map2.MapBaseFragment;
import app.presenter.DocumentUploadPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.DisposableManager;
import app.common.PermissionUtils2;
import app.common.AlrelioApi;

import config.AppConfig;
import config.AppPermissions;

import logging.Logger;

import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
import alrelio.android.consumer.data.models.DocumentUpload;
import alrelio.android.consumer.user.profile.documents.models.Document;
import alrelio.android.consumer.user.profile.documents.models.UserDocument;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.JsonUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class ProfileDocumentsFragment extends MapBaseFragment<DocumentsLayoutBinding> implements
    DocumentsView, View.OnClickListener, BaseView.UploadImage {

    /**
     * Assigned by ProfileDocumentsFragment_MembersInjector, which is why the field is not private.
     */
    DocumentsPresenter presenter;

    RequestManager glideManager;

    private DocumentsAdapter adapter;
    /**
     * Slot most recently tapped. onImagePicked and updateImageAfterUpload both read it, so a tap
     * must set it before the picker result or upload callback arrives.
     */
    private UserDocument selectedDocument;
    /**
     * Set by the "updatedDocument" event and cleared whenever a list is shown. onResume reloads
     * only while it is true.
     */
    private boolean isRefreshNeeded = false;
    /**
     * Created together with the fragment; its result handler is attached later in
     * bindActivityResult.
     */
    private final CommonActivityResult<Intent, ActivityResult> activityResult = CommonActivityResult.registerActivityForResult(ProfileDocumentsFragment.this);

    private ArrayList<Document> getDefaultDocuments() {
        ArrayList<Document> defaultDocument = new ArrayList<>();

        String secondaryText;
        List<Document> documents;

        if (AppConfigHelper.getCountryCodeOrDefault().equalsIgnoreCase("IN")) {
            secondaryText = context.getString(R.string.other_documents);

            Type type = new TypeToken<List<Document>>() {
            }.getType();
            documents = JsonUtilsKt.getJsonFromRawResource(context, R.raw.default_profile_documents_india, type);
        } else {
            secondaryText = context.getString(R.string.my_documents);

            Type type = new TypeToken<List<Document>>() {
            }.getType();
            documents = JsonUtilsKt.getJsonFromRawResource(context, R.raw.default_profile_documents_us, type);
        }

        // The parsed objects are changed in place and reused; an empty file yields an empty list.
        if (!documents.isEmpty()) {
            for (Document document : documents) {
                String docPrimaryText = TextUtils.isEmpty(document.getTitle()) ? "" :
                        document.getTitle()
                                .replace("@PAN_CARD", context.getString(R.string.pan_card))
                                .replace("@OTHER_DOCUMENTS", secondaryText);

                String docSecondaryText = TextUtils.isEmpty(document.getHint()) ? "" :
                    document.getHint().replace("@HINT_PASSPORT_DRIVING", context.getString(R.string.eg_passport_driving_license));

                document.setTitle(docPrimaryText);
                document.setHint(docSecondaryText);
                defaultDocument.add(document);
            }
        }

        return defaultDocument;
    }

    private void onImagePicked(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // The picker leaves the image in this static field. Null means no bitmap came back
            // even though the result code was OK.
            if (ImageUtilityActivity.resultBitmap != null) {
                DocumentUploadPresenter documentUploadPresenter = new DocumentUploadPresenter(
                    (BaseBindingActivity) getActivity(), new DocumentUploadCallback(this)
                );

                // DocumentUploadCallback receives the outcome and forwards the new document UUID
                // and upload URL to updateImageAfterUpload.
                documentUploadPresenter.uploadImage(ImageUtilityActivity.resultBitmap,
                    alrelioPref, "ConsumerID", alrelioPref.getConsumerID(),
                    "ConsumerDocument",
                    context.getString(R.string.pan_card).equalsIgnoreCase(selectedDocument.getDocumentType()) ?
                            "IDProof" : "IDProof"
                );

            } else {
                showToastMessage(
                    getString(R.string.unable_to_get_image),
                    true
                );
            }
        } else {
            Logger.debug("Unable to get an image");
        }
    }

    @Override
    public void updateImageAfterUpload(String docUUId, String downloadUrl) {
        presenter.addUserDocument(
            alrelioPref.getConsumerID(), docUUId,
            downloadUrl, selectedDocument.getDocumentID()
        );
    }

    private void onAppOnline(Object o) {
        // The reload is silent (no loader change) and runs only when AppState decides the previous
        // state calls for a refresh.
        if (AppState.shouldRefreshOnAppOnline(getPreviousState())) {
            Logger.info("App online. Refreshing consumer documents");
            presenter.loadDocuments(alrelioPref.getConsumerID(), false, false);
        }
    }

    /**
     * The tapped item arrives as Object and is cast to UserDocument. Tapping the row (rlDoc)
     * starts a pick under runNetworkDependentTask, and tapping the image (ivDoc) opens the stored
     * image.
     */
    private void onDocumentItemClick(View view, Object o) {

        selectedDocument = (UserDocument) o;
        switch (view.getId()) {
            case R.id.rlDoc:
                runNetworkDependentTask(
                        () -> checkPermissionAndPick(),
                        null);
                break;
            case R.id.ivDoc:
                openDocumentImage(selectedDocument);
                break;
        }
    }

    private void openDocumentImage(UserDocument userDocument) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtra("image", userDocument.getImageUrl());
        intent.putExtra("type", 0);
        intent.putExtra("docID", userDocument.getConsumerDocumentID());
        // The intent passes through SecurityUtilsKt before ShowImageActivity is started with the
        // image URL, type and consumer document ID.
        startActivity(SecurityUtilsKt.wrapIntentForSecurity(intent));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public Context getAppContext() {
        return context.getApplicationContext();
    }

    @Override
    public void hideProgress() {
        // Hides both the dialog and the inline loader, since loadDocuments may have shown either
        // one.
        dismissLoadingDialog();
        binding.loader.hide();
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.inject(ProfileDocumentsFragment.this);
    }

    @Override
    protected BaseView getBaseView() {
        return ProfileDocumentsFragment.this;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_profile_documents;
    }

    @Override
    protected String getScreenName() {
        return "Documents";
    }

    @Override
    public void initView() {
        // The first load shows no loader. The "updatedDocument" subscription only flags a refresh,
        // which onResume then performs.
        presenter.loadDocuments(alrelioPref.getConsumerID(), false, false);
        ProfileDocumentsFragment that = this;
        DisposableManager.subscribe("updatedDocument", this,
            o -> that.onDocumentUpdated(o));
    }

    @Override
    public void showDocuments(ArrayList<Document> documents) {
        // Null or empty server data is replaced with the default groups from getDefaultDocuments.
        documents = documents == null || documents.isEmpty() ? getDefaultDocuments() : documents;
        isRefreshNeeded = false;

        adapter = new DocumentsAdapter(
                context, documents, glideManager, true
        );
        // Vertical scrolling is turned off for this list's own layout manager.
        LinearLayoutManager llm = new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.documentsRecyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        binding.documentsRecyclerView.setLayoutManager(llm);
        binding.documentsRecyclerView.setAdapter(adapter);

        // The count check stops a second divider being added each time showDocuments rebuilds the
        // list on the same RecyclerView.
        if (!AppConfig.hideDividers && binding.documentsRecyclerView.getItemDecorationCount() == 0) {
            binding.documentsRecyclerView.addItemDecoration(
                new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }

        // Needed on every call because each showDocuments creates a new adapter, and that adapter
        // starts without a callback.
        setupAdapterListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every DisposableManager subscription held for this fragment, then detaches the
        // presenter when one was injected.
        DisposableManager.disposeAll(this);

        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the keyed subscription in onResume, so an app-online listener exists only
        // while the fragment is resumed.
        DisposableManager.disposeKeyed("appOnline", this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ProfileDocumentsFragment that = this;
        DisposableManager.subscribeWithKey(
            "appOnline", this,
            o -> that.onAppOnline(o)
        );

        // A reload triggered by an "updatedDocument" event stops the inline loader rather than
        // showing the dialog.
        if (isRefreshNeeded) {
            presenter.loadDocuments(alrelioPref.getConsumerID(), true, false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.isOfflineActive = true;
        setBasePresenter(presenter);
        initView();
        // Attaches the picker result handler after the initial load has been requested.
        bindActivityResult();
    }

    @Override
    public void showProgress() {
        // Skips the dialog when the fragment is detached or its activity is finishing.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void stopRefreshing() {
        binding.loader.hide();
    }

    @Override
    public void showToastMessage(String message, boolean isLong) {
        // Messages that arrive while the fragment is hidden or detached are dropped.
        if (isAdded() && isVisible()) {
            alrelioToast(message, Toast.LENGTH_SHORT, isLong);
        }
    }

    private void bindActivityResult() {
        activityResult.setOnActivityResult(this::onImagePicked);
    }

    private void onDocumentUpdated(Object o) {
        isRefreshNeeded = true;
    }

    private void launchImagePicker() {
        activityResult.launch(ImageUtilityActivity.createIntent(context));
    }

    private void setupAdapterListener() {
        adapter.setCallback(
                (view, buttonData) -> onDocumentItemClick(view, buttonData)
        );
    }

    private void checkPermissionAndPick() {
        // The picker is launched only through PermissionUtils2 with the IMAGE_PICKER permission
        // set.
        PermissionUtils2.runWithPermissions(
                activity, ProfileDocumentsFragment.this,
                AppPermissions.IMAGE_PICKER,
                () -> launchImagePicker()
        );
    }

    /**
     * Helper class to handle the image upload calls from this view
     */
    class DocumentUploadCallback extends AlrelioApi.ApiCallback {

        final ProfileDocumentsFragment fragment;

        DocumentUploadCallback(ProfileDocumentsFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(
                String requestName,
                AlrelioResponse response,
                HashMap<String, Object> params
        ) {
            // Only "uploadDocsGeneric" successes are acted on, and the response data is cast to
            // DocumentUpload.
            switch (requestName) {
                case "uploadDocsGeneric":
                    DocumentUpload documentUpload = (DocumentUpload) response.getData();
                    fragment.updateImageAfterUpload(documentUpload.getDocuuid(), documentUpload.getUploadURL());
                    break;
            }
        }
    }
}
