package alrelio.android.consumer.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.OnboardingBinding;
import app.di2.ActivityComponent;
import app.map.BaseBindingActivity;

import oneplus.consumer.android.R;

import alrelio.base.sdk.base.contract.BaseView;

/**
 * The onboarding walkthrough with pictures (SplashFragment opens it for the pager flavours): the
 * three OnboardingFragment pages, each of which leads on to the next screen.
 */
public class PagerOnboardingActivity extends BaseBindingActivity<OnboardingBinding> {
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_POSITION = "position";

    /**
     * type is the onboarding variant the pages show (1: the partner account texts), position the
     * page to open on.
     */
    public static Intent createPagerIntent(int type, int position, Context context) {
        Intent intent = new Intent(context, PagerOnboardingActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.clpbOnBoardingProgress.setVisibility(View.GONE);
        OnboardingPages.setUp(this, binding.vpOnboarding, binding.rvCircleIndicator, true,
                getIntent().getIntExtra(EXTRA_TYPE, 0), getIntent().getIntExtra(EXTRA_POSITION, 0));
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pager_onboarding;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectPagerOnboardingActivity(this);
    }
}
