/*
 * Hides the progress bar and hands the pager and indicator to OnboardingPages.setUp with pager
 * mode off, variant 0 and start page 0. The only page state is therefore what setUp installs.
 * getBaseView returns null, and injection goes through injectOnboardingActivity on the activity
 * component.
 */
package alrelio.android.consumer.onboarding;

import android.os.Bundle;
import android.view.View;

import app.binding.OnboardingBinding2;
import app.di2.ActivityComponent;
import app.map.BaseBindingActivity;

import oneplus.consumer.android.R;

import alrelio.base.sdk.base.contract.BaseView;

/**
 * The plain onboarding walkthrough (SplashFragment's default): the same three pages as
 * PagerOnboardingActivity, without their pictures, over the background image.
 */
public class OnboardingActivity extends BaseBindingActivity<OnboardingBinding2> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.progressBar.setVisibility(View.GONE);
        OnboardingPages.setUp(this, binding.viewPager, binding.circleIndicator, false, 0, 0);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onboarding;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectOnboardingActivity(this);
    }
}
