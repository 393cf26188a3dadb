/*
 * Screen that lists a product's bills in a grid and lets the user add a photographed bill.
 * onViewCreated finds the product and attaches the image-result handler. Each onResume asks the
 * presenter for the documents, which arrive in showDocs and get a fresh adapter. Tapping the add
 * tile runs the network and permission checks and then opens the image picker. The returned bitmap
 * is uploaded, and the upload URL goes to presenter4.saveDocument, which triggers a refetch.
 * Tapping a document opens a PDF in a custom tab or an image in ShowImageActivity.
 */
package app.fendavik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.map.BaseBindingActivity;
import app.map2.MapBaseFragment;
import app.binding.BillsBaseBinding;

import com.bumptech.glide.RequestManager;

import app.common.PermissionUtils2;
import app.common.AlrelioApi;

import app.di2.ActivityComponent;

import oneplus.consumer.android.R;

import config.AppPermissions;

import java.util.ArrayList;
import java.util.HashMap;

import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.DocumentUpload;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.ownership.models.QuanoLioDoc;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;

import app.presenter.DocumentUploadPresenter;

public class FendaVikFragment extends MapBaseFragment<BillsBaseBinding> implements AlveRiaView, BaseView.UploadImage {

    /**
     * Filled by FendaVikMembersInjector.injectPresenter. onResume calls it without a null check,
     * so it must be set before the fragment resumes.
     */
    FendaVikPresenter presenter4;

    /**
     * Handed to every adapter built in showDocs for thumbnail loading.
     */
    RequestManager glideRequests;
    /**
     * Set in initView. If there are no arguments and no activity, it stays null, and the later
     * calls that read it would fail.
     */
    QuanoLio quanoLio;
    /**
     * Created together with the fragment instance. Its result callback is attached later, in
     * setupResultLauncher.
     */
    private final CommonActivityResult<Intent, ActivityResult> resultLauncher = CommonActivityResult.registerActivityForResult(this);

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public Context getAppContext() {
        return context.getApplicationContext();
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_product_bills;
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showToastMessage(String s, boolean b) {
        alrelioToast(s, Toast.LENGTH_SHORT, b);
    }

    /**
     * Only the first string is used, as the stored document URL. The second is ignored.
     */
    @Override
    public void updateImageAfterUpload(String s, String b) {
        presenter4.saveDocument(s, quanoLio);
    }

    /**
     * Upload callback that turns a finished upload into a saved document through the fragment's
     * presenter.
     */
    class UploadResponseCallback extends AlrelioApi.ApiCallback {

        final FendaVikFragment fragment;

        UploadResponseCallback(FendaVikFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(String operationId, AlrelioResponse s, HashMap<String, Object> requestObject) {
            switch (operationId) {
                // Only this operation id is handled. Success for any other id does nothing.
                case "uploadDocsGeneric":
                    // The response data is cast to DocumentUpload, whose upload URL becomes the
                    // new document's file path.
                    DocumentUpload response = (DocumentUpload) s.getData();
                    fragment.presenter4.saveDocument(response.getUploadURL(), fragment.quanoLio);
                    break;
            }
        }
    }

    /**
     * Ignores the ActivityResult itself and reads the static bitmap left by ImageUtilityActivity.
     * A null bitmap only shows the error toast.
     */
    private void handleImageResult(ActivityResult result) {
        if (ImageUtilityActivity.resultBitmap != null) {
            // Needs getActivity() to be a BaseBindingActivity. The bitmap is sent with the product
            // id and fixed string arguments.
            new DocumentUploadPresenter((BaseBindingActivity) getActivity(), new UploadResponseCallback(this))
                    .uploadImage(ImageUtilityActivity.resultBitmap, alrelioPref,
                            "QuanoLioID", quanoLio.getQuanoLioID()
                            , "QuanoLioDocument", "DeviceInvoice"
                    );
        } else {
            showToastMessage(getString(R.string.unable_to_get_image), true);
        }
    }

    /**
     * The same handler serves both item kinds. The clicked view's id decides between adding a bill
     * and opening one.
     */
    private void onDocItemClick(View view, Object data) {
        QuanoLioDoc doc = (QuanoLioDoc) data;

        if (view.getId() == R.id.rlAddDoc) {
            // Picking an image goes through runNetworkDependentTask before the permission check
            // starts.
            runNetworkDependentTask(() -> FendaVikFragment.this.checkPermissionAndPickImage(), null);
        } else {
            // PDFs open by URL in a custom tab, with no in-app viewer.
            if (GeneralUtilsKt.isPdfUrl(doc.getFilePath())) {

                new CustomTabsHelper(context, doc.getFilePath(), null,
                        false, null)
                        .launchCustomTab();

            } else {
                Intent intent = new Intent(context, ShowImageActivity.class);
                intent.putExtra("image", doc.getFilePath());
                intent.putExtra("type", 1);
                intent.putExtra("docID", doc.getQuanoLioDocumentID());
                // Without bill addition the viewer gets "IsReadOnly". Otherwise that extra is left
                // out entirely, not set to false.
                if (!quanoLio.isAllowBillAddition()) {
                    intent.putExtra("IsReadOnly", true);
                }
                ActivityOptionsCompat options = null;
                // With no attached activity, nothing is launched.
                if (getActivity() != null) {
                    // Pairs the tapped view with the "sharedImage" transition name set by the
                    // adapter.
                    options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "sharedImage");
                    SecurityUtilsKt.wrapIntentForSecurity(intent);
                    ContextCompat.startActivity(getActivity(), intent, options.toBundle());
                }
            }
        }
    }

    /**
     * Fragment arguments win. Otherwise the hosting activity must be a DeviceDetailsActivity, or
     * the cast throws.
     */
    @Override
    public void initView() {
        Bundle b = getArguments();
        if (b != null) {
            quanoLio = b.getParcelable("QuanoLio");
        } else {
            if (getActivity() != null) {
                quanoLio = ((DeviceDetailsActivity) getActivity()).getQuanoLio();
            }
        }
    }

    /**
     * Builds a new adapter and grid for every delivered list instead of updating the existing one.
     */
    @Override
    public void showDocs(ArrayList<QuanoLioDoc> docList) {
        // Results that arrive after the fragment is detached are dropped.
        if (!isAdded()) return;

        // The message is made visible in every case, but its text is only set here when bill
        // addition is off: "no bills" for 0 items, the reassurance text otherwise.
        binding.tvBillsMessage.setVisibility(View.VISIBLE);
        if (docList != null) {
            if (!quanoLio.isAllowBillAddition()) {
                if (docList.size() == 0)
                    binding.tvBillsMessage.setText(getString(R.string.no_bills_found));
                else
                    binding.tvBillsMessage.setText(R.string.your_bills_are_safe_with_us);
            }
            binding.rvBills.setVisibility(View.VISIBLE);
            // When addition is allowed, the adapter inserts the add entry into docList itself.
            AlveRiaAdapter docsAdapter = new AlveRiaAdapter(
                    docList, this::onDocItemClick, quanoLio.isAllowBillAddition(), glideRequests
            );
            // Must match the span count the adapter's view holder uses to size items. Otherwise
            // items will not fill exactly one row width.
            int spanCount = ActivityUtilsKt.isOnTablet(context.getApplicationContext()) ? 4 : 3;
            binding.rvBills.setLayoutManager(new GridLayoutManager(context, spanCount) {
                @Override
                public boolean canScrollVertically() {
                    // Vertical scrolling is turned off, so the grid never scrolls on its own.
                    return false;
                }
            });
            binding.rvBills.setAdapter(docsAdapter);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before the base teardown so later responses do not reach this
        // view.
        if (presenter4 != null) presenter4.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the list reloads after returning from the picker or the
        // image viewer.
        presenter4.fetchAlveRia(quanoLio);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isOfflineActive = true;
        initView();

        // Attaches the result handler after initView has set quanoLio, which handleImageResult
        // reads.
        setupResultLauncher();
    }

    @Override
    public void showProgress() {
        // The loading dialog is skipped while the fragment is not visible.
        if (isVisible()) showLoadingDialog(getString(R.string.processing), false);
    }

    private void setupResultLauncher() {
        resultLauncher.setOnActivityResult(this::handleImageResult);
    }

    private void launchImagePicker() {
        resultLauncher.launch(ImageUtilityActivity.createIntent(context));
    }

    public static FendaVikFragment newInstance() {
        return new FendaVikFragment();
    }

    private void checkPermissionAndPickImage() {
        // launchImagePicker is the callback handed to the permission request for the image-picker
        // permission set.
        PermissionUtils2.requestPermissions(activity, this, AppPermissions.IMAGE_PICKER, () -> launchImagePicker());
    }
}
