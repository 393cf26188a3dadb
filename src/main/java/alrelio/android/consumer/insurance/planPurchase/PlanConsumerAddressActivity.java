/*
 * Runs the address-picking step of a plan purchase. A caller gets a wrapped launch intent from
 * createIntent. onCreate then sets the toolbar, unwraps the intent and reads only the
 * payment-param list and the plan detail from it, and shows ProfilePlacesFragment in the container
 * with those two values. The other extras that createIntent stores stay on the intent unread here.
 * loadIntentExtras must run before showAddressFragment, or the fragment is built with null fields.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.address2.ProfilePlacesFragment;
import app.binding.SingleFrameBinding;
import app.di2.ActivityComponent;
import app.map.BaseMvpActivity;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.PlanPurchaseConsumerAddressParams;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class PlanConsumerAddressActivity extends BaseMvpActivity<SingleFrameBinding> {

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

    /**
     * Set only by loadIntentExtras. It stays null when the intent is null or the extra is absent,
     * and it is handed on to the fragment as is.
     */
    ArrayList<PlanPurchaseConsumerAddressParams> requiredPaymentParams;
    PlanDetail planDetail;

    @Override
    protected void callDependencyInjector(ActivityComponent injector) {
        injector.injectPlanConsumerAddressActivity(this);
    }

    /**
     * The extra keys written here are the same ones PlanReviewActivity.loadIntentExtras reads.
     * Note that the mirrorTechReferenceID argument is stored under "MirrorTestReferenceID", so
     * renaming either side breaks the hand-off.
     */
    public static Intent createIntent(Context context, ArrayList<PlanPurchaseConsumerAddressParams> requiredPaymentParams,
                                      PlanGroup planGroup,
                                      PlanDetail planDetail,
                                      QuanoLio quanoLio,
                                      String productPurchaseCost,
                                      String mirrorTechReferenceID,
                                      String diagnosisUUID,
                                      String dateOfPurchase) {
        Intent intent = new Intent(context, PlanConsumerAddressActivity.class);
        intent.putExtra("requiredPaymentParamsLIST",requiredPaymentParams);
        intent.putExtra("planDetail",planDetail);
        intent.putExtra("planGroup",planGroup);
        intent.putExtra("QuanoLio",quanoLio);
        intent.putExtra("ProductPurchaseCost",productPurchaseCost);
        intent.putExtra("MirrorTestReferenceID",mirrorTechReferenceID);
        intent.putExtra("DiagnosisUUID",diagnosisUUID);
        intent.putExtra("DateOfPurchase",dateOfPurchase);
        // The receiver must call unwrapSecureIntent before it reads any extra, as loadIntentExtras
        // does.
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createIntent never sets "isPushed", so the flag defaults to false and the cross icon
        // shows, unless a caller adds the extra itself.
        setupToolbar(context.getString(R.string.select_address), R.color.toolbar_text, R.color.toolbar,
                getIntent().getBooleanExtra("isPushed", false) ?
                R.drawable.ic_back :
                R.drawable.ic_back_cross);
        loadIntentExtras();
        showAddressFragment();
    }

    public void loadIntentExtras() {
        Intent intent = getIntent();
        // The unwrap runs before the null check, and the extras are read only after it.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            requiredPaymentParams = intent.getParcelableArrayListExtra("requiredPaymentParamsLIST");
            planDetail = intent.getParcelableExtra("planDetail");
        }
    }

    private void showAddressFragment() {
        // The flow value, the true flag and the two fields are passed unchanged, so a null list or
        // plan detail reaches the fragment as null.
        showFragment(ProfilePlacesFragment.newInstance(flow, true, requiredPaymentParams, planDetail));
    }
}
