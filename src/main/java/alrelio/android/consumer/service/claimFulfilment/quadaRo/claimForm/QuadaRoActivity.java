/*
 * Hosts the claim form screen. createIntent packs the claim inputs into extras and returns the
 * intent after passing it through SecurityUtilsKt.wrapIntentForSecurity. onCreate calls
 * unwrapSecureIntent on the received intent and reads the same extras back by the same keys. On a
 * first start only, it places a QuadaRoFragment built from those extras in the container. The
 * isPushed extra is kept in a field, while the remaining extras are passed straight to the
 * fragment.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.claimForm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.binding.ClaimFromContainerBaseBinding;

import app.di2.ActivityComponent;

import app.map.BaseMvpActivity;

import quadaro.QuadaRoFragment;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class QuadaRoActivity extends BaseMvpActivity<ClaimFromContainerBaseBinding> {

    // Whether the screen was pushed over another (back arrow) or opened on its own (close cross).
    private boolean isPushed;

    /**
     * Each key here must match the one read in onCreate, or that value arrives as null or false.
     * Callers should start the returned wrapped intent, not one they build themselves.
     */
    public static Intent createIntent(Context context, QuanoLio quanoLio,
                                      ProductDetails selectedPlanDetails, String serviceCategory, boolean isPushed, boolean isDecisionMatrixEnabled, SoldPlanCoverageDetails soldPlanCoverageDetails) {
        Intent intent = new Intent(context, QuadaRoActivity.class);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("SelectedProductDetails", selectedPlanDetails);
        intent.putExtra("ServiceCategory", serviceCategory);
        intent.putExtra("isPushed", isPushed);
        intent.putExtra("isDecisionMatrixEnabled", isDecisionMatrixEnabled );
        intent.putExtra("soldPlanCoverageDetails", soldPlanCoverageDetails );
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim_raise;
    }

    @Override
    protected int getContainerId() {
        return R.id.container_claim_from;
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {

        activityComponent.injectQuadaRoActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Extras are read only after this call, mirroring the wrap applied in createIntent.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            // Defaults to false when the extra is absent, so a launch without it is treated as
            // opened on its own.
            isPushed = intent.getBooleanExtra("isPushed", false);
            boolean isDecision = intent.getBooleanExtra("isDecisionMatrixEnabled",false);
            QuanoLio quanoLio = intent.getParcelableExtra("QuanoLio");
            ProductDetails productDetails = intent.getParcelableExtra("SelectedProductDetails");
            String serviceCategory = intent.getStringExtra("ServiceCategory");
            SoldPlanCoverageDetails soldPlanCoverageDetails = intent.getParcelableExtra("soldPlanCoverageDetails");
            // After a recreate the fragment manager restores the existing fragment, so replacing
            // it again would rebuild the form and lose its state.
            if (savedInstanceState == null) {
                FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(),
                        QuadaRoFragment.newInstance(quanoLio, productDetails, serviceCategory, isDecision, soldPlanCoverageDetails), true);
            }

        }
    }
}
