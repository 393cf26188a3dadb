/*
 * Offers two ways into onboarding on the fragment_splash_kotak layout: the main button opens the
 * pager walkthrough with type 1, and the text link opens the standard onboarding activity. Each
 * handler does the same steps in order: it tracks the click through the presenter, starts the
 * target as a new single-top task, applies the slide-in transition and then calls finish().
 */
package app.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.ActionRowBinding;
import app.di2.ActivityComponent;
import app.map2.MapBaseFragment;

import oneplus.consumer.android.R;

import alrelio.android.consumer.onboarding.OnboardingActivity;
import alrelio.android.consumer.onboarding.PagerOnboardingActivity;
import alrelio.base.sdk.base.contract.BaseView;

public class OnboardingChoiceFragment extends MapBaseFragment<ActionRowBinding> {

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectMembers(this);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_splash_kotak;
    }

    /**
     * Mirrors onGetStartedClicked but builds a plain intent for the standard onboarding activity
     * instead of a pager intent.
     */
    public void onContinueClicked(View v) {
        presenter.trackClick(v, getScreenName(), toolbarTitle);
        Intent intent = new Intent(getActivity(), OnboardingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        finish();
    }

    /**
     * Opens the type 1 onboarding pages (the walkthrough that takes a type) and then finishes the host.
     */
    public void onGetStartedClicked(View v) {
        presenter.trackClick(v, getScreenName(), toolbarTitle);
        Intent intent = PagerOnboardingActivity.createPagerIntent(1, 0, context);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button leads to the type 1 pager walkthrough, and textView3 leads to the standard
        // onboarding activity.
        binding.button.setOnClickListener(this::onGetStartedClicked);
        binding.textView3.setOnClickListener(this::onContinueClicked);
    }
}
