/*
 * Shows a plan or product detail screen, picked by which extras the launching intent carries; one
 * of four static factories builds that intent. onCreate unwraps the intent and tries three
 * branches in order: product details, then a plan group with plan details, then an enrollment plan
 * switched on its category. It sets the toolbar title to match the branch. Each branch defers
 * showing its fragment through ensureWebView. If that check fails, a bottom sheet is shown, and
 * its enable action opens a store page through the shared result launcher. When the store page
 * returns, the check runs again before the fragment appears. Location picks from the bottom sheet
 * are forwarded to the fragment in the container.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.binding.SingleFrameBinding;
import app.common.AppUtils2;
import app.di2.ActivityComponent;
import app.map.BaseMvpActivity;
import app.planDetails.PlanDetailFragment;

import java.util.HashMap;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.State;
import alrelio.base.sdk.base.activity.BaseActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class PlanDetailsActivity extends BaseMvpActivity<SingleFrameBinding> implements SelectLocationBottomSheet.PlanStateListener {

    @Override
    protected BaseView getBaseView() {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_details;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.flContainer;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent injector) {
        injector.injectPlanDetailsActivity(this);
    }

    /**
     * Created as a field, so it exists before onCreate runs. openWebViewInstall replaces its
     * callback before each launch, so only the latest pending action gets the result.
     */
    private final CommonActivityResult<Intent, ActivityResult> activityResultLauncher =
            CommonActivityResult.registerActivityForResult(this);

    /**
     * Both OK and CANCELED lead to a fresh check by ensureWebView, not a direct run. Any other
     * result code drops the pending action.
     */
    private void onWebViewResult(Runnable runnable, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK || result.getResultCode() == RESULT_CANCELED) {
            ensureWebView(runnable);
        }
    }

    /**
     * Reads the same keys that createPlanIntent writes. "deeplinkData" is only present when the
     * intent came from createDeeplinkIntent.
     */
    private void openPlanGroup(Intent intent) {

        Fragment fragment = PlanDetailsFragment.newDeeplinkInstance(intent.getParcelableExtra("planGroup"),
                intent.getParcelableExtra("PlanDetails"),
                intent.getStringExtra("screenTag"),
                "Buy a Plan",
                GeneralUtilsKt.getSerializableCompact(intent, "deeplinkData", HashMap.class));
        showFragment(fragment);
    }

    /**
     * Runs the action at once when the check passes. Otherwise the action is passed only into the
     * enable callback. The chain retryAfterWebView → openWebViewInstall → onWebViewResult →
     * ensureWebView can repeat until the check passes, and it stops if the user takes the skip
     * button.
     */
    private void ensureWebView(Runnable runnable) {
        if (!AppUtils2.isAppEnabled(context)) {
            Logger.log("Webview is disabled");
            AppUtils2.showBottomSheetWithActions(
                    (BaseActivity) context, getString(R.string.enable_webview), "",
                    getString(R.string.enable_webview_description), getString(R.string.enable),
                    getString(R.string.skip), false, () -> retryAfterWebView(runnable),
                    null,null,true);
        } else runnable.run();
    }

    /**
     * The only factory that sets "flow". onCreate takes the enrollment branch only when neither
     * the product nor the plan-group branch matched and the category is non-empty.
     */
    public static Intent createEnrollmentIntent(
            Context context,
            EnrollmentPlanDetail planDetail,
            String screenTag,
            String flow,
            boolean isPushed
    ){
        Intent intent = new Intent(context, PlanDetailsActivity.class);
        intent.putExtra("enrollment_plan_detail", planDetail);
        intent.putExtra("screenTag", screenTag);
        intent.putExtra("isPushed", isPushed);
        intent.putExtra("flow",flow);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * A non-null "ProductDetail" extra wins over every other extra in onCreate.
     */
    public static Intent createProductIntent(
            Context context,
            ProductDetails productDetails,
            String screenTag,
            boolean isPushed
    ) {
        Intent intent = new Intent(context, PlanDetailsActivity.class);
        intent.putExtra("ProductDetail", productDetails);
        intent.putExtra("screenTag", screenTag);
        intent.putExtra("isPushed", isPushed);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * The plan branch also needs the group's plan object to be non-null and non-empty. Otherwise
     * onCreate falls through to the enrollment check.
     */
    public static Intent createPlanIntent(Context context,
                                          PlanGroup group,
                                          PlanDetail detail,
                                          String screenTag,
                                          boolean isPushed){
        Intent intent = new Intent(context, PlanDetailsActivity.class);
        intent.putExtra("planGroup", group);
        intent.putExtra("PlanDetails", detail);
        intent.putExtra("screenTag", screenTag);
        intent.putExtra("isPushed",isPushed);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Builds on createPlanIntent and adds the map that openPlanGroup reads back as "deeplinkData".
     */
    public static Intent createDeeplinkIntent(Context context, PlanGroup group, PlanDetail detail, String screenTag, boolean isPushed, HashMap<String,String> deeplinkData) {
        Intent intent = createPlanIntent(context,group,detail,screenTag,isPushed);
        intent.putExtra("deeplinkData", deeplinkData);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Sets the result callback before launching, so onWebViewResult gets the runnable that was
     * deferred when the check failed.
     */
    private void openWebViewInstall(Runnable runnable) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"));
        activityResultLauncher.setOnActivityResult(result -> onWebViewResult(runnable, result));
        activityResultLauncher.launch(intent);
    }

    /**
     * Forwards the pick to whatever fragment currently fills the container, cast to
     * PlanDetailsFragment. If the container is empty, the call does nothing.
     */
    @Override
    public void onLocationSelected(State state, String pincode) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        if (fragment != null)
            ((PlanDetailsFragment) fragment).onLocationSelected(state, pincode);
    }

    /** Whether the screen was pushed (back arrow) or presented (cross): the intent extra "isPushed". */
    private boolean isPushed;

    /**
     * The title starts as "" and is overwritten only by the product, plan-group and NORMAL
     * branches. An ENROLLMENT plan, or an intent that matches no branch, leaves it empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(data, this);
        String toolbarTitle = "";
        if (data != null) {
            isPushed = data.getBooleanExtra("isPushed",false);
            ProductDetails productDetails = data.getParcelableExtra("ProductDetail");
            PlanGroup planGroup = data.getParcelableExtra("planGroup");
            PlanDetail planDetails = data.getParcelableExtra("PlanDetails");
            EnrollmentPlanDetail planDetail = data.getParcelableExtra("enrollment_plan_detail");
            String tag = data.getStringExtra("screenTag");
            String oss_flow = data.getStringExtra("flow");
            // The branch order sets precedence. For example, an intent carrying both
            // "ProductDetail" and "planGroup" shows the product screen.
            if (productDetails != null) {
                toolbarTitle = productDetails.getPlanHeader();
                ensureWebView(() -> openProductDetail(productDetails, tag));
            } else if (planGroup != null && planGroup.getPlanObject()!=null && !planGroup.getPlanObject().isEmpty() && planDetails != null) {
                toolbarTitle = planDetails.getPlanHeader();
                ensureWebView(() -> openPlanGroup(data));
            } else if (planDetail != null && !TextUtils.isEmpty(planDetail.getCategory())) {
                String category = planDetail.getCategory();
                // Only "ENROLLMENT" and "NORMAL" are handled. Any other category sets no title and
                // shows no fragment.
                switch (category) {
                    case "ENROLLMENT":
                        ensureWebView(()->openEnrollmentPlan(planDetail,oss_flow));
                        break;
                    case "NORMAL":
                        // An empty header is replaced by a single space rather than left as "".
                        toolbarTitle = TextUtils.isEmpty(planDetail.getPlanHeader()) ? " " : planDetail.getPlanHeader();
                        // Converts the enrollment detail into ProductDetails, so normal plans
                        // reuse the same product fragment as createProductIntent.
                        ProductDetails details = new ProductDetails(planDetail);
                        ensureWebView(()-> openNormalProduct(details,tag));
                        break;
                }
            }
        }
        // The icon follows the field set above: a back arrow when the screen was pushed, a cross
        // otherwise (including when the intent was null).
        setupToolbar(Optional.orElse(toolbarTitle,"").get(), R.color.toolbar_text,
                R.color.toolbar,
                isPushed ? R.drawable.ic_back : R.drawable.ic_back_cross);
    }
    /**
     * A missing tag becomes "", and the fragment is always labelled with the "Buy a Plan" source.
     */
    private void openProductDetail(ProductDetails productDetails, @Nullable String tag) {
        Fragment fragmentAfter = PlanDetailsFragment.newProductInstance(
                productDetails, Optional.orElse(tag, "").get(),
                "Buy a Plan");
        showFragment(fragmentAfter);
    }

    private void openEnrollmentPlan(
            EnrollmentPlanDetail planDetail,
            String oss_flow
    ) {
        showFragment(PlanDetailFragment.newInstance(
                planDetail,
                oss_flow));
    }
    /**
     * Builds the same kind of fragment as openProductDetail, from the details converted in the
     * NORMAL branch.
     */
    private void openNormalProduct(ProductDetails productDetails, @Nullable String tag) {
        Fragment fragment = PlanDetailsFragment.newProductInstance(
                productDetails, Optional.orElse(tag, "").get(),
                "Buy a Plan");
        showFragment(fragment);
    }

    /**
     * Called from the bottom sheet's enable action, and leads to the store page.
     */
    private void retryAfterWebView(Runnable runnable) {
        openWebViewInstall(runnable);
    }
}
