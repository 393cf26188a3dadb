/*
 * Fetches proof-of-damage instructions for a product's subcategory and opens the video
 * verification screen with them. attachView stores the activity and, when its component is a
 * BaseActivityComponent2, shows loading and requests the service type details. The responses come
 * back through the AppConfigCallback methods, and each of them hides loading first. On success,
 * VideoVerificationActivity is started through the launcher passed in, so the result reaches the
 * caller. Errors and failures show a toast.
 */
package app.verification;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.common.AlrelioApi;

import app.map.BaseActivityComponent2;
import app.map.BaseBindingActivity;

import java.util.HashMap;

import oneplus.consumer.android.R;

import alrelio.android.consumer.common.videoUtility.VideoVerificationActivity;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstructions;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;

import api2.AppConfigCallback;

import io.reactivex.rxjava3.disposables.Disposable;

public class ProofOfDamagePresenter implements AppConfigCallback {

    /**
     * Sent with the request and checked in every callback, so the request and the switch cases
     * must use this same constant.
     */
    private static final String TAG_GET_CATEGORY_DETAILS = "getServicetypeDetails";

    private QuanoLio product;
    private BaseBindingActivity view;
    private CommonActivityResult<Intent, ActivityResult> verificationLauncher;

    public ProofOfDamagePresenter(QuanoLio product, CommonActivityResult<Intent, ActivityResult> verificationLauncher) {
        this.product = product;
        this.verificationLauncher = verificationLauncher;
    }

    /**
     * With a null view or product, or another component type, nothing is requested and no loading
     * is shown.
     */
    public void attachView(BaseBindingActivity view) {
        this.view = view;
        if (view != null && product != null) {
            if (view.getBaseActivityComponent() instanceof BaseActivityComponent2){
                showLoading();
                HashMap<String, Object> requestData = new HashMap<>();
                requestData.put("ProductSubCategoryID", product.getProductSubCategoryID());
                requestData.put("Action", "proofOfDamageInstructions");
                AlrelioApi.request(TAG_GET_CATEGORY_DETAILS, ((BaseActivityComponent2) view.getBaseActivityComponent())
                        .getRemoteDataSource().getServiceTypeDetails(requestData),
                        ((BaseActivityComponent2) view.getBaseActivityComponent()).getSchedulerProvider(), this);
            }
        }
    }

    /**
     * Without a launcher nothing opens; the slide transition is applied right after the launch.
     */
    private void openVideoVerification(PickupInstructions instructions, BaseBindingActivity activity) {
        if (verificationLauncher != null) {
            Intent intent = VideoVerificationActivity.createIntent(activity, instructions, true);
            verificationLauncher.launch(intent);
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        }
    }

    @Override
    public void onSessionExpired() {
    }

    @Override
    public void deleteSubscriberOnComplete(String apiName, Disposable subscriber) {
    }

    /**
     * Works with an activity that also implements BaseView and falls back to the activity's dialog
     * otherwise; view must have been attached.
     */
    public void hideLoading() {
        if (view instanceof BaseView) {
            ((BaseView) view).hideProgress();
        } else {
            view.dismissLoadingDialog();
        }
    }

    public void showLoading() {
        if (view instanceof BaseView) {
            ((BaseView) view).showProgress();
        } else {
            view.showLoadingDialog("", true);
        }
    }

    @Override
    public void onError(String tag, Throwable e, HashMap<String, Object> requestParams) {
        hideLoading();
        switch (tag) {
            case TAG_GET_CATEGORY_DETAILS :
                // Shows the generic message rather than anything taken from the Throwable.
                view.alrelioToast(view.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true);
                break;
            default:
                // no-ops

        }
    }

    @Override
    public void onFailure(String tag, AlrelioResponse errorResponse, HashMap<String, Object> requestParams) {
        hideLoading();
        switch (tag) {
            case TAG_GET_CATEGORY_DETAILS :
                view.alrelioToast(errorResponse.getMsg(), Toast.LENGTH_SHORT, true);
            break;
            default:
                // no-ops
        }
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse alrelioResponse, HashMap<String, Object> requestParams) {
        hideLoading();
        switch (tag) {
            case TAG_GET_CATEGORY_DETAILS :
                // The response for this tag must carry PickupInstructions as its data, or this
                // cast throws.
                openVideoVerification((PickupInstructions) alrelioResponse.getData(), view);
            break;
            default:
                // no-ops
        }
    }
}
