/*
 * Hosts plan selection. In onCreate it picks StandardPlanFragment, a list SelectPlanFragment or a
 * single-wrapper SelectPlanFragment, based on the plan wrappers, the source string and the screen
 * name, then sets the toolbar title and icon. The two factory methods build the intents it reads:
 * one carries a list of wrappers, the other a single wrapper with deeplink data.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.FrameHostBinding;

import app.di2.ActivityComponent;

import app.insurance.ui.StandardPlanFragment;

import app.map.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import alrelio.android.consumer.insurance.models.PlanTypeWrapper;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class SelectPlanActivity extends BaseMvpActivity<FrameHostBinding> {
    /**
     * Set in onCreate from the Source extra and used to pick the fragment.
     */
    private String source = "";

    public static Intent createListIntent(Context context,
                                          ArrayList<PlanTypeWrapper> planGroups, String source, boolean isPush) {
        Intent intent = new Intent(context, SelectPlanActivity.class);
        intent.putExtra("isPushed", isPush);
        intent.putExtra("planGroups", planGroups);
        intent.putExtra("Source", source);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * deeplinkData is put only here, but onCreate passes it on only in the StandardPlanFragment
     * branch, which needs a list, so it is not used with this intent.
     */
    public static Intent createWrapperIntent(Context context, PlanTypeWrapper planType,
                                             String source, boolean isPush, HashMap<String, String> deeplinkData) {
        Intent intent = new Intent(context, SelectPlanActivity.class);
        intent.putExtra("planGroup", planType);
        intent.putExtra("isPushed", isPush);
        intent.putExtra("Source", source);
        intent.putExtra("deeplinkData",deeplinkData);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /** The flow name the plan screens log and pass on, and whether the screen was pushed (back arrow) or presented. */
    private String screenName;
    private boolean isPushed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().setVisibility(View.GONE);
        this.screenName = "Buy a Plan";
        Intent intent = getIntent();
        // Unwrapped before reading, to match the wrapping done in both factory methods.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            isPushed = intent.getBooleanExtra("isPushed", false);
            source = intent.getStringExtra("Source");
        }
        String title = getString(R.string.select_plan);
        ArrayList<PlanTypeWrapper> list = intent.getParcelableArrayListExtra("planGroups");
        // Fragment choice, for example: source planBuyNow (in any case) with three wrappers gives
        // StandardPlanFragment and the standard plan title. Three wrappers with another source
        // give the list fragment. A single wrapper is used as the one plan, with screen name
        // Action. With no list, the planGroup extra is used.
        if (source.equalsIgnoreCase("planBuyNow") && list != null && list.size() > 1) {
            title = getString(R.string.standard_plan);
            StandardPlanFragment standardPlanFragment = StandardPlanFragment.newInstance(intent.getStringExtra("Source"), list,screenName,
                    GeneralUtilsKt.getSerializableCompact(intent,"deeplinkData",HashMap.class));
            showFragment(standardPlanFragment);
        } else if (list != null && list.size() > 1) {
            showFragment(SelectPlanFragment.newInstance(list, intent.getStringExtra("Source"),screenName));
        } else {
            PlanTypeWrapper planType = intent.getParcelableExtra("planGroup");
            if (list != null && list.size() == 1) {
                screenName = "Action";
                planType = list.get(0);
            }
            showFragment(SelectPlanFragment.newInstanceForWrapper(planType, intent.getStringExtra("Source"),screenName));
        }

        setupToolbar(title, R.color.toolbar_text, R.color.toolbar, isPushed ? R.drawable.ic_back : R.drawable.ic_back_cross);

    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_plan;
    }

    @Override
    protected int getContainerId() {
        return R.id.flContainer;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectSelectPlanActivity(this);
    }
}
