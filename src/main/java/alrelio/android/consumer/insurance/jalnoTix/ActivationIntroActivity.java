/*
 * Shows the activation steps for a set of plan groups, then routes the user on to activate a plan.
 * onCreate sets up the toolbar, reads the plan groups and screen tag from the launching intent,
 * and builds the step list from the activation info derived from those groups. The action button
 * either hands straight to JalnoTixPresenter, when the default device product already has a date
 * of purchase, or opens DevicePurchaseDateActivity. A "finishActivity" event on EventBus closes
 * the screen.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.ListSectionBase;
import app.binding.SummaryBinding;
import app.common.PlanUtilsKt;
import app.jalnotix.JalnoTixPresenter;
import app.common.EventBus;
import app.di2.ActivityComponent;
import app.map.BaseBindingActivity;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.ActivationInfo;
import alrelio.android.consumer.insurance.models.ActivationStep;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.SecurityUtilsKt;

import viewholder.ActivationStepViewHolder;

public class ActivationIntroActivity extends BaseBindingActivity<ListSectionBase> {

    /**
     * Read from the intent extras; null or empty leaves the screen without a step list or a button
     * handler.
     */
    private ArrayList<PlanGroup> planGroups;
    /**
     * Passed through unchanged to the next step; 0 when the extra is absent.
     */
    private int screenTag = 0;

    /**
     * The extra keys here must match those read in loadIntentExtras, and the wrapped intent has to
     * be unwrapped by the receiving screen before its extras are read.
     */
    public static Intent createIntent(Context context, ArrayList<PlanGroup> planGroups,int screenTag) {
        Intent i = new Intent(context, ActivationIntroActivity.class);
        i.putExtra("planGroups", planGroups);
        i.putExtra("screenTag",screenTag);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_activation_intro;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent JalnoTixComponent) {
        JalnoTixComponent.injectActivationIntroActivity(this);

    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }


    private void loadIntentExtras() {

        Intent intent = getIntent();
        // Unwrapping comes before any extra is read, undoing the wrap applied in createIntent.
        SecurityUtilsKt.unwrapSecureIntent(intent,this);
        if (intent != null) {
            planGroups = intent.getParcelableArrayListExtra("planGroups");
            screenTag = intent.getIntExtra("screenTag",0);
        }
    }


    private void bindViews() {
        // Returning here also skips wiring the action button, so with no plan groups the button
        // does nothing.
        if (planGroups == null || planGroups.size() <= 0) return;
        ActivationInfo activationInfo = PlanUtilsKt.getActivationInfo(planGroups);
        // A null activation info leaves the list, title and footer in their layout state, but the
        // button below is still wired.
        if (activationInfo != null) {
            binding.itemsList.setLayoutManager(new LinearLayoutManager(activityContext));

            SimpleGenericRecyclerViewAdapter adapter = new SimpleGenericAdapterBuilder<>(
                    activityContext,
                    ActivationStep.class,
                    R.layout.activation_step,
                    ActivationIntroActivity::createStepViewHolder
            ).setItems(activationInfo.getActivationSteps()).buildRecyclerViewAdapter();

            binding.itemsList.setAdapter(adapter);

            binding.titleText.setText(activationInfo.getTitle());
            // The footer view is made visible only when there is footer text; otherwise it keeps
            // its layout visibility.
            if (activationInfo.getFooter() != null) {
                binding.countText.setVisibility(View.VISIBLE);
                binding.countText.setText(activationInfo.getFooter());
            }
        }

        binding.actionButton.setOnClickListener(this::goToDevicePurchaseDate);
    }

    public void goToDevicePurchaseDate(View v) {
        sessionManager.trackClick(v,getScreenName(),flow);
        QuanoLio quanoLio = AlrelioApp.getDefaultDeviceProduct();
        // With a known purchase date the date screen is skipped: the product's own date and cost
        // feed the presenter, and its result callback does nothing here.
        if (quanoLio != null && quanoLio.hasDopExists()) {
            new JalnoTixPresenter(quanoLio, this, planGroups, quanoLio.getDateOfPurchase(),
                    quanoLio.getProductPurchaseCost(), screenTag, (key, data) -> { }).proceedToNextStep();
            return;
        }
        Intent i = DevicePurchaseDateActivity.createIntent(this, planGroups,screenTag,"Activate a Plan");
        startActivity(i);
        overridePendingTransition(R.anim.enter_from_right,R.anim.stay);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so this closing animation replaces the default one.
        overridePendingTransition(R.anim.stay,R.anim.slide_down_bottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getString(R.string.activate_plan),
                R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
        // Extras must be loaded before bindViews, which reads planGroups.
        loadIntentExtras();
        bindViews();
        EventBus.subscribe("finishActivity",this,this::onFinishRequested);
    }

    private void onFinishRequested(Object event){
        finish();
    }

    private static AbstractBetterViewHolder createStepViewHolder(ViewDataBinding binding) {
        // The cast assumes the binding inflated from R.layout.activation_step is a SummaryBinding;
        // any other type throws ClassCastException.
        return new ActivationStepViewHolder((SummaryBinding) binding);
    }
}
