/*
 * Shows one onboarding page. newInstance packs the position, pager flag, page count and variant
 * into the fragment's arguments, and onViewCreated reads them back first. It then sets the title,
 * subtitle, partner badge, image and which of three buttons is visible, from the position, the
 * variant and AppConfig flags. A final block overrides the buttons and scale type on the last
 * pager page. All three buttons share onNextClicked, which marks onboarding as shown and opens the
 * next screen, home or login.
 */
package app.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.binding.OnboardingPageBinding;

import app.map2.MapBaseFragment;

import oneplus.consumer.android.R;

import app.common.ConsumerRequestParams;
import app.common.DeviceCheckCallbacks;
import app.common.DeviceCheckHolder;

import config.AppConfig;

import storage.ConfigStore;

import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.user.login.LoginActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.ReadDeviceUtils;

import app.di2.ActivityComponent;

public class OnboardingFragment extends MapBaseFragment<OnboardingPageBinding> {
    /**
     * Positions 0 to 3 pick the page content. Any other value leaves the layout defaults, except
     * for the splash and last-page blocks.
     */
    private int position;
    private boolean isPager = false;
    /**
     * Compared directly with position, so with pagerSize 2 the page at position 2 counts as the
     * last page.
     */
    private int pagerSize = 1;
    // onboarding variant; 1 shows the partner account texts
    private int type = 0;

    /**
     * When the bundle is null, the field initial values stay. A missing "position" becomes 0, and
     * a missing "pagerSize" keeps the current value of 1.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            isPager = bundle.getBoolean("isPager", false);
            pagerSize = bundle.getInt("pagerSize", pagerSize);
            type = bundle.getInt("type", 0);
        }
    }

    /**
     * The keys written here must match the ones readArguments reads. Arguments survive fragment
     * recreation, which plain fields would not.
     */
    public static OnboardingFragment newInstance(int position, boolean isPager, int pagerSize, int type) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putBoolean("isPager", isPager);
        args.putInt("pagerSize", pagerSize);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_onboarding_one;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectMembers2(this);
    }

    /**
     * The transition is requested before finish so it applies to this close. It serves as the
     * callback for openNextScreen and runs after starting login.
     */
    private void closeWithTransition() {
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        finish();
    }

    /**
     * Used for every page except the last pager page. Splash style wins over the continue-button
     * flag, and with neither flag set the result is CENTER_INSIDE.
     */
    ImageView.ScaleType getScaleType() {
        if (AppConfig.useSplashStyle) {
            return ImageView.ScaleType.FIT_END;
        } else if (AppConfig.useContinueButton) {
            return ImageView.ScaleType.FIT_XY;
        } else {
            return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    /**
     * The onboarding flag is saved before the null-activity check, so it persists even if the
     * fragment is detached. The device check decides the route. If it fails, a restored login goes
     * to home, finishing without the custom transition; otherwise login opens with the transition.
     */
    public void onNextClicked(View view) {
        presenter.trackClick(view, getScreenName(), toolbarTitle);
        ConfigStore.put("isOnboardingShown", true);
        if (getActivity() == null) return;
        DeviceCheckCallbacks deviceCheckCallbacks = DeviceCheckHolder.NO_OP;
        if (deviceCheckCallbacks.checkReadPermission(
                ReadDeviceUtils.getInstance(activity, alrelioPref),
                (String) ConfigStore.get("currentCountryCode"),
                getActivity()
        )) {
            deviceCheckCallbacks.openNextScreen(getActivity(), false, this::closeWithTransition, alrelioPref);
        } else if (ConsumerRequestParams.restoreLoginState(alrelioPref)) {
            startActivity(new Intent(getContext(), HomeActivity.class));
            finish();
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            closeWithTransition();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the switch below, because position, type and isPager are still at their
        // defaults until it runs.
        readArguments();
        toolbarTitle = "Launch";
        // All three buttons run the same handler, so only their visibility differs between pages.
        binding.nextButton.setOnClickListener(this::onNextClicked);
        binding.getStartedButton.setOnClickListener(this::onNextClicked);
        binding.continueButton.setOnClickListener(this::onNextClicked);
        switch (position) {
            case 0:
                binding.titleText.setText(getString(R.string.diagnose_oneplus_on_go));
                // The partner variant overwrites the title set on the previous line.
                if (type == 1) {
                    binding.titleText.setText(getString(R.string.get_complimentary_kotak_plan));
                    binding.partnerBadge.setVisibility(View.VISIBLE);
                }
                binding.getStartedButton.setVisibility(View.GONE);
                binding.nextButton.setVisibility(View.GONE);
                // Page 0 hides every button. The last-page block below can still show one when
                // pagerSize is 0.
                binding.continueButton.setVisibility(View.GONE);
                if (isPager) {
                    binding.onboardingImage.setVisibility(View.VISIBLE);
                    binding.onboardingImage.setImageResource(R.drawable.pager_onboarding_first);
                } else {
                    binding.onboardingImage.setVisibility(View.GONE);
                }
                break;
            case 1:
                binding.titleText.setText(getString(R.string.extended_warranty_protection));
                if (type == 1) {
                    binding.titleText.setText(getString(R.string.unlock_benefits_of_kotak_account));
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText(getString(R.string.benefits_of_kotak_account));
                    binding.partnerBadge.setVisibility(View.VISIBLE);
                }
                // The continue button is left as it is on page 1.
                binding.getStartedButton.setVisibility(View.GONE);
                binding.nextButton.setVisibility(View.GONE);
                if (isPager) {
                    binding.onboardingImage.setVisibility(View.VISIBLE);
                    binding.onboardingImage.setImageResource(R.drawable.pager_onboarding_second);
                } else {
                    binding.onboardingImage.setVisibility(View.GONE);
                }
                break;
            case 2:
                binding.titleText.setText(getString(R.string.extended_warranty_protection));
                if (type == 1) {
                    binding.titleText.setText(getString(R.string.open_kotak_acocunt_in_simple_steps));
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText(getString(R.string.steps_to_open_kotak_account));
                    binding.partnerBadge.setVisibility(View.VISIBLE);
                }
                // If the get-started flag is off, the next button is shown only when both
                // keepDefaultButtons and useContinueButton are false. Otherwise the visibility
                // stays as it was.
                if (AppConfig.useGetStartedButton) {
                    binding.getStartedButton.setVisibility(View.VISIBLE);
                    binding.nextButton.setVisibility(View.GONE);
                }  else {
                    if (!AppConfig.keepDefaultButtons &&!AppConfig.useContinueButton) {
                        binding.getStartedButton.setVisibility(View.GONE);
                        binding.nextButton.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after the config checks, so the partner variant always ends with the next
                // button on page 2.
                if (type == 1) {
                    binding.getStartedButton.setVisibility(View.GONE);
                    binding.nextButton.setVisibility(View.VISIBLE);
                }
                if (isPager) {
                    binding.onboardingImage.setVisibility(View.VISIBLE);
                    binding.onboardingImage.setImageResource(R.drawable.pager_onboarding_third);
                } else {
                    binding.onboardingImage.setVisibility(View.GONE);
                }
                break;
            // Page 3 only sets the image; its texts and buttons keep the layout defaults.
            case 3:
                if (isPager) {
                    binding.onboardingImage.setVisibility(View.VISIBLE);
                    binding.onboardingImage.setImageResource(R.drawable.pager_onboarding_fourth);
                } else {
                    binding.onboardingImage.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // Runs after the switch, so in splash style every page shows the subtitle. Both texts are
        // centered horizontally, with top margins of 8 dp for the subtitle and 80 dp for the
        // title.
        if (AppConfig.useSplashStyle) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) binding.subtitleText.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams.topMargin = ActivityUtilsKt.dpToPx(8, context);
            binding.subtitleText.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 =
                    (RelativeLayout.LayoutParams) binding.titleText.getLayoutParams();
            layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams2.topMargin = ActivityUtilsKt.dpToPx(80, context);
            binding.titleText.setLayoutParams(layoutParams2);
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.splash_background));
        }
        // Runs last and overrides the button choices made above. For example, newInstance(3, true,
        // 3, 0) reaches case 3 and then this block. There, any of the three get-started flags
        // shows get-started; otherwise continue, then next.
        if (pagerSize == position && isPager) {
            if (AppConfig.useGetStartedButton || AppConfig.useGetStartedOnLastPage || AppConfig.useFitEndOnLastPage) {
                binding.getStartedButton.setVisibility(View.VISIBLE);
                binding.nextButton.setVisibility(View.GONE);
            } else if (AppConfig.useContinueButton) {
                binding.nextButton.setVisibility(View.GONE);
                binding.getStartedButton.setVisibility(View.GONE);
                binding.continueButton.setVisibility(View.VISIBLE);
            } else {
                binding.getStartedButton.setVisibility(View.GONE);
                binding.nextButton.setVisibility(View.VISIBLE);
            }
            // Here the continue-button flag does not give FIT_XY as getScaleType would. The result
            // is FIT_END when fit-end or splash style is on, and CENTER_INSIDE otherwise.
            binding.onboardingImage.setScaleType(!AppConfig.useFitEndOnLastPage && !AppConfig.useSplashStyle ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.FIT_END);
        } else {
            binding.onboardingImage.setScaleType(getScaleType());
        }
    }
}
