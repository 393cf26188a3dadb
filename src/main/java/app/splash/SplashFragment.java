/*
 * Decides where the consumer app goes from the splash screen. onViewCreated optionally shows a
 * festive badge, and initView then runs initAppFlow either at once or after a CountDownTimer.
 * initAppFlow clears the session, checks warranty registration and Play Services, and asks the
 * presenter for app and legal config, using cached config when offline. Several view-contract
 * overrides hold steps of this flow: showLoading opens region selection or calls showContent,
 * showContent runs the read-permission check, hideLoading starts a captcha token step,
 * showEmptyState shows an update dialog, and close routes onward. routeNextScreen picks a deep
 * link, onboarding, QR capture, a terms or permission sheet, home or login, with canProceed and
 * pendingNetworkCheck carrying state between the steps.
 */
package app.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import app.binding.BadgeLayoutBinding;
import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.ConsumerRequestParams;
import app.common.DeepLinkHandler;
import app.common.DeviceCheckHolder;
import app.common.FeatureFlagsKt;
import app.common.PlanUtilsKt;
import app.di2.ActivityComponent;
import logging.Logger;
import app.map2.MapBaseFragment;
import storage.ConfigStore;
import config.AppConfig;

import captcha.CaptchaHelper;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.File;
import java.util.HashMap;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.diagnosis.CaptureQRcodeActivity;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.onboarding.OnboardingActivity;
import alrelio.android.consumer.onboarding.PagerOnboardingActivity;
import alrelio.android.consumer.user.login.LoginActivity;
import alrelio.android.consumer.user.login.SelectCountryActivity;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationActivity;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.base.sdk.util.WordUtils;

public class SplashFragment extends MapBaseFragment<BadgeLayoutBinding> implements PlanTypeContractView {
    private final String screenName = "Splash";
    RequestManager glideManager;
    protected SplashPresenter presenter;
    ReadDeviceUtils readDeviceUtils;
    private String countryCode;
    /**
     * Created only when a festive badge is shown. onDestroyView cancels it so onFinish cannot
     * start initAppFlow after the view is gone.
     */
    private CountDownTimer splashTimer;
    /**
     * The timer length in milliseconds. With the 1000 ms tick used below, the timer ticks for
     * three seconds and then onFinish starts initAppFlow.
     */
    private int splashDelayMillis = 3000;
    /**
     * Read from preferences in onViewCreated. A non-empty value shows the badge image and makes
     * initView delay startup through splashTimer.
     */
    private String festiveBackgroundUrl;
    /**
     * True while the captcha step started by hideLoading is outstanding. handleUpdateResult and
     * initView clear it, and onResume reads it together with wasStopped.
     */
    private boolean pendingNetworkCheck;
    /**
     * Assigned in showContent from the read-permission check. When it is true and onboarding is
     * not due, routeNextScreen hands navigation to DeviceCheckHolder.
     */
    private boolean canProceed = false;
    /**
     * Set in onStop and reset by onResume once a pending captcha check has been handled.
     */
    private boolean wasStopped;
    /**
     * Created in onViewCreated and filled in by showPermissionSheet, which reads its window first,
     * so it must exist before that method runs.
     */
    private Dialog permissionSheet;
    /**
     * Rebuilt on each showEmptyState call and dismissed by openPlayStore.
     */
    private Dialog updateDialog;
    /**
     * Built fresh by showTncBottomSheet and cancelled in onTncAcceptedFromSheet.
     */
    private Dialog tncBottomSheet;


    /**
     * Registered when the fragment is constructed. showLoading launches country selection through
     * it, and the result comes back in onRegionSelected.
     */
    private final alrelio.base.sdk.common.CommonActivityResult<Intent, ActivityResult> activityResultLauncher =
            CommonActivityResult.registerActivityForResult(this);

    public SplashFragment() {
    }

    /**
     * Puts isTesting into the arguments under the BaseURLChange key before returning the fragment.
     */
    public static SplashFragment newInstance(boolean isTesting) {
        Bundle args = new Bundle();
        args.putBoolean("BaseURLChange", isTesting);

        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * readDeviceUtils is set first because showLoading and showContent pass it to
     * DeviceCheckHolder later. The steps run in this order: the presenter's pending list, clearing
     * the session, creating the folder, then the warranty check. A false warranty result means the
     * warranty screen has already been opened, so the country code, routing and push-token steps
     * are skipped.
     */
    private void initAppFlow() {
        readDeviceUtils = ReadDeviceUtils.getInstance(activity, alrelioPref, this);
        presenter.ensurePendingList();
        clearSession();
        createAppFolder();
        if (checkWarrantyRegistration()) {
            // countryCode is only overwritten by a stored code that is not empty; otherwise it
            // keeps its current value, which may be null.
            if (!TextUtils.isEmpty((String) ConfigStore.get("SSO_COUNTRY_CODE", ""))) {
                countryCode = (String) ConfigStore.get("SSO_COUNTRY_CODE");
            }
            routeAfterVersionCheck();
            registerPushToken();
        }
    }

    /**
     * Makes the terms and privacy phrases inside login_agreement tappable. Each span runs from the
     * phrase's indexOf position to that position plus the phrase length; for example, a terms
     * phrase found at 20 with length 16 gets a span from 20 to 36. Both phrases must appear
     * exactly as written inside the agreement string.
     */
    private void setupTermsText(TextView textView) {
        if (textView != null) {
            final String loginPolicyText = getString(R.string.login_agreement);
            final int startTermsIndex = loginPolicyText.indexOf(context.getString(R.string.login_terms));
            final int endTermsIndex = startTermsIndex + context.getString(R.string.login_terms).length();

            final int startPrivacyPolicyIndex = loginPolicyText.indexOf(context.getString(R.string.login_privacy_policy));
            int endPrivacyIndex = startPrivacyPolicyIndex + context.getString(R.string.login_privacy_policy).length();

            SpannableString spanText = new SpannableString(loginPolicyText);

            ClickableSpan termsClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Logger.debug("Clicked tnc");
                    openTerms();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the accent link colour but removes the default underline.
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(context, R.color.colorAccent));
                }
            };

            ClickableSpan privacyClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Logger.debug("Clicked privacy policy");
                    openPrivacyPolicy();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(context, R.color.colorAccent));
                }
            };

            spanText.setSpan(termsClick, startTermsIndex, endTermsIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(privacyClick, startPrivacyPolicyIndex, endPrivacyIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanText);
            // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
            // highlight hides the selection flash on a tap.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }

    /**
     * Turns permissionSheet into a full-width sheet at the bottom of the screen, with the
     * permission details, the terms agreement and a Next button gated by a checkbox. It returns
     * without showing anything if the dialog has no window.
     */
    private void showPermissionSheet() {
        Window window = permissionSheet.getWindow();
        if (window == null) return;

        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.bottomsheet_tnc_privacy_policy_medion, null);
        final TextView tvTnCAgreement = view.findViewById(R.id.tvTnCAgreement);
        final TextView tvBottomSheetTitle = view.findViewById(R.id.tvBottomSheetTitle);
        final Button btnDone = view.findViewById(R.id.btnDone);
        final CheckBox cbTnC = view.findViewById(R.id.cbTnC);
        final LinearLayout llPermissionDetail = view.findViewById(R.id.llPermissionDetail);
        final RelativeLayout rlPermissionDetailLabel = view.findViewById(R.id.rlPermissionDetailLabel);
        final ImageView ivChevron = view.findViewById(R.id.ivChevron);
        final TextView tvPermissionDetail = view.findViewById(R.id.tvPermissionDetail);


        tvBottomSheetTitle.setText(getString(R.string.we_need_your_permissions));
        btnDone.setText(getString(R.string.next));
        tvPermissionDetail.setText(WordUtils.fromHtml(getString(R.string.app_permission_and_description)));

        setupTermsText(tvTnCAgreement);
        // Next starts disabled unless the checkbox is already checked, and onTncChecked
        // re-evaluates it on every tap.
        updateButtonState(btnDone, cbTnC.isChecked());

        cbTnC.setOnClickListener(v -> onTncChecked(btnDone, cbTnC, v));
        btnDone.setOnClickListener(v -> onTncAccepted(v));

        // Tapping the label row expands or collapses the permission details.
        rlPermissionDetailLabel.setOnClickListener(v -> toggleDetails(llPermissionDetail, ivChevron, v));

        permissionSheet.setContentView(view);
        permissionSheet.show();
        // Because the sheet cannot be cancelled, Next, which runs onTncAccepted, is the only way
        // past it.
        permissionSheet.setCancelable(false);
    }

    /**
     * Sends the push token only when a login state is restored, the stored token is not empty and
     * the consumer ID is positive. The request carries the token, the fixed device type android
     * and the consumer ID.
     */
    private void registerPushToken() {
        if (!ConsumerRequestParams.restoreLoginState(alrelioPref)) {
            return;
        }
        String token = alrelioPref.getString("pushToken");
        Logger.debug("firebase token =" + token);
        if (!TextUtils.isEmpty(token) && alrelioPref.getConsumerID() > 0) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("DeviceToken", token);
            params.put("DeviceType", "android");
            params.put("ConsumerID", alrelioPref.getConsumerID());
            presenter.updatePushToken(params);
        }
    }

    // Warranty checks run only for warranty flavors or, where the manufacturer check is on, for matching devices.
    private boolean checkWarrantyRegistration() {
        // Returns true when no warranty check applies or registration is settled. False means
        // openWarrantyRegistration has already started the warranty screen.
        String manufacturer = Build.MANUFACTURER;
        if (AppConfig.validatesWarranty || (AppConfig.checksManufacturerWarranty
                && (manufacturer.equalsIgnoreCase("NUU") || manufacturer.equalsIgnoreCase("Q626")))) {
            final boolean warrantyRegistration = alrelioPref.getBoolean("WarrantyRegistration");
            Logger.debug("WarrantyRegistration on splash : " + warrantyRegistration);
            // The local flag alone is not enough: checkFirstBoot decides by whether the server has
            // recorded the registration.
            if (warrantyRegistration) {
                final boolean isWarrantyRegistrationOnServer = alrelioPref.getBoolean("WarrantyRegisteredOnServer");
                Logger.debug("WarrantyRegistrationOnServer on splash : " + isWarrantyRegistrationOnServer);
                return checkFirstBoot(isWarrantyRegistrationOnServer);
            }

            return openWarrantyRegistration();
        }
        return true;
    }

    /**
     * Picks where config comes from. Online with a logged-in consumer, it fetches app and legal
     * config. A restored login without a consumer ID clears login prefs and then fetches config.
     * Offline, it uses the cached appConfig through routeByLoginConfig. Nothing here runs when
     * Play Services is unavailable.
     */
    private void routeAfterVersionCheck() {
        if (checkPlayServices()) {
            if (ConsumerRequestParams.restoreLoginState(alrelioPref)) {
                if (alrelioPref.getConsumerID() > 0) {
                    if (isNetworkOnline()) {
                        presenter.fetchAppConfig();
                        presenter.fetchLegalConfigs(AppConfigHelper.getCountryCodeOrDefault(), context.getString(R.string.rest_client_app_name));
                        return;
                    } else {
                        Config config = (Config) ConfigStore.get("appConfig");
                        if (config != null) {
                            presenter.routeByLoginConfig();
                            return;
                        } else {
                            showNetworkBottomSheet();
                            return;
                        }
                    }
                } else {
                    // A login state was restored but the consumer ID is zero or less, so login
                    // prefs are cleared before config is fetched again.
                    resetFirstBoot();
                    presenter.fetchAppConfig();
                    return;
                }
            } else if (isNetworkOnline()) {
                presenter.fetchAppConfig();
                return;
            } else {
                Config config = (Config) ConfigStore.get("appConfig");
                if (config != null) {
                    presenter.routeByLoginConfig();
                    return;
                }
            }
            // Reached only when no login state is restored, the device is offline and there is no
            // cached appConfig.
            showNetworkBottomSheet();
        }
    }

    /**
     * Returns false for any status other than SUCCESS. A user-resolvable error shows Google's
     * resolution dialog with request code 91, and any other error calls finish().
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(getActivity(), result, 91).show();
            } else {
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Finishes the host activity and then sets the exit transition. Both steps are skipped once
     * the fragment has no activity.
     */
    private void finishWithTransition(int enter, int exit) {
        if (getActivity() != null) {
            getActivity().finish();
            overridePendingTransition(enter, exit);
        }
    }

    /**
     * Returns true if the server already has the registration, or if stored FirstBoot params
     * exist, in which case they are submitted again through submitActivation. Otherwise it opens
     * the warranty screen and returns false.
     */
    private boolean checkFirstBoot(boolean isWarrantyRegistrationOnServer) {
        if (!isWarrantyRegistrationOnServer) {
            HashMap params = ConfigStore.get("FirstBoot", null);
            Logger.debug("Params : " + params);
            if (params != null) {
                presenter.submitActivation(params);
                return true;
            }
        } else {
            return true;
        }

        return openWarrantyRegistration();
    }

    private void startSplashTimer() {
        // The ticks do nothing; only onFinish matters, and it starts initAppFlow.
        splashTimer = new CountDownTimer(splashDelayMillis, 1000) {
            @Override
            public void onTick(long millis) {
            }

            @Override
            public void onFinish() {
                initAppFlow();
            }
        };

        splashTimer.start();
    }

    /**
     * Returns true when a deep link takes over navigation. A link is processed only if
     * DeepLinkHandler has not handled one yet, the intent carries data or a deeplink extra, and a
     * cached appConfig exists. Failing that, an intent that carries data returns
     * DeepLinkHandler.isHandled(), so a link that was already handled still stops further routing.
     */
    private boolean handleDeepLink() {
        if (getActivity() == null) {
            return false;
        }

        Intent intent = getActivity().getIntent();
        if (!DeepLinkHandler.isHandled()
                && (intent.getData() != null
                || intent.getExtras() != null && intent.getExtras().containsKey("deeplink"))
                && ConfigStore.get("appConfig") != null) {
            // A deeplink extra is turned into an ACTION_VIEW intent with that URI so that
            // checkDeepLink sees it the same way as a link carried in the intent data.
            if (intent.getExtras() != null && intent.getExtras().containsKey("deeplink")) {
                String deepLinkUrl = intent.getExtras().getString("deeplink");
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(deepLinkUrl));
            }
            DeepLinkHandler.checkDeepLink(alrelioPref, getActivity());
            return true;
        } else if (getActivity().getIntent().getData() != null) {
            return DeepLinkHandler.isHandled();
        }

        return false;
    }

    /**
     * Receives the captcha step's result and clears pendingNetworkCheck. On success it passes the
     * token to fetchTempConsumer, but only while the fragment is attached. On failure it shows
     * errorMsg as a vibrating toast and calls finish().
     */
    private void handleUpdateResult(boolean isSuccess, String token, String errorMsg) {
        pendingNetworkCheck = false;
        if (isSuccess) {
            if (isAdded())
                presenter.fetchTempConsumer(token, activity);
        } else {
            showToastMessage(errorMsg, true);
            finish();
        }
    }

    /**
     * Dismisses the update dialog and opens this package's store page through the market scheme.
     * If no app handles that scheme, it opens the web store URL instead.
     */
    private void openPlayStore(View root) {
        if (isAdded()) {
            updateDialog.dismiss();
            try {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Intent openGoogleStore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                startActivity(openGoogleStore);
            }
        }
    }

    /**
     * Only an OK result with data is acted on. The RegionCode extra goes through showError, which
     * stores a non-empty code as SSO_COUNTRY_CODE, and routing then continues. A cancelled pick
     * does nothing here.
     */
    private void onRegionSelected(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String selectedCountryCode = data.getStringExtra("RegionCode");
                showError(selectedCountryCode);
                presenter.routeToNextScreen();
            }
        }
    }

    /**
     * Storing true under showTncSheet makes routeNextScreen skip the terms sheet on later
     * launches.
     */
    private void onTncAcceptedFromSheet(View view) {
        ConfigStore.put("showTncSheet", Boolean.TRUE);
        // QR capture wins over home when both kinds of flag are set.
        if (AppConfig.launchesQrCapture || AppConfig.opensQrCapture) {
            openQrCapture();
        } else if (AppConfig.showsPermissionSheet) {
            openHome();
        }
        tncBottomSheet.cancel();
    }

    /**
     * The chevron is rotated 90 degrees while the details are visible and back to 0 when they are
     * hidden.
     */
    private static void toggleDetails(LinearLayout detailView, ImageView detailsIcon, View v) {
        if (detailView.getVisibility() == View.VISIBLE) {
            detailsIcon.setRotation(0);
            detailView.setVisibility(View.GONE);
        } else {
            detailsIcon.setRotation(90);
            detailView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does the same as onTncAcceptedFromSheet but closes permissionSheet instead of
     * tncBottomSheet.
     */
    private void onTncAccepted(View view) {
        ConfigStore.put("showTncSheet", Boolean.TRUE);
        if (AppConfig.launchesQrCapture || AppConfig.opensQrCapture) {
            openQrCapture();
        } else if (AppConfig.showsPermissionSheet) {
            openHome();
        }
        permissionSheet.cancel();
    }

    /**
     * An empty terms URL means nothing opens; otherwise the URL opens in a custom tab titled with
     * the terms label.
     */
    private void openTermsPage() {
        if (!TextUtils.isEmpty(AppConfigHelper.getTerms())) {
            CustomTabsHelper customTabsHelper = new CustomTabsHelper(context, AppConfigHelper.getTerms(), context.getString(R.string.login_terms), true, null);
            customTabsHelper.launchCustomTab();
        }
    }

    private void openPrivacyPage() {
        if (!TextUtils.isEmpty(AppConfigHelper.getPrivacyPolicy())) {
            CustomTabsHelper customTabsHelper = new CustomTabsHelper(context, AppConfigHelper.getPrivacyPolicy(), context.getString(R.string.login_privacy_policy), true, null);
            customTabsHelper.launchCustomTab();
        }
    }

    /**
     * Always returns false, so callers can return its result directly to stop their own flow.
     */
    private boolean openWarrantyRegistration() {
        startActivity(WarrantyRegistrationActivity.createIntent(context));
        finish();
        return false;
    }

    /**
     * Creates an ExampleApp folder at the root of external storage if it does not exist yet.
     */
    private void createAppFolder() {
        File appFolder = new File(Environment.getExternalStorageDirectory(), "ExampleApp");
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }
    }

    /**
     * Final routing, in priority order. A handled deep link wins first. Next comes onboarding,
     * when it has not been shown and the group-two flag is active, and then DeviceCheckHolder when
     * canProceed is true. After that the QR or permission flow runs, showing the terms sheet until
     * showTncSheet is true. Otherwise it opens home if a login state is restored, or login if not.
     */
    private void routeNextScreen() {
        if (!isAdded()) {
            return;
        }

        if (handleDeepLink()) {
            return;
        }

        boolean showOnBoarding = !ConfigStore.get("isOnboardingShown", Boolean.FALSE) && FeatureFlagsKt.isGroupTwoActive();
        Logger.debug("showOnBoarding :" + showOnBoarding);

        if (showOnBoarding) {
            // Any pager flag opens the pager onboarding and finishes the splash. The typed-pager
            // branches below start an activity but leave the splash open.
            if (AppConfig.launchesPagerOnboarding || AppConfig.opensPagerOnboarding || AppConfig.startsPagerOnboarding
                    || AppConfig.usesPagerOnboarding || AppConfig.needsPagerOnboarding || AppConfig.prefersPagerOnboarding) {
                Intent intent = new Intent(getActivity(), PagerOnboardingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finishWithTransition(R.anim.enter_from_right, R.anim.stay);
            } else if (AppConfig.launchesTypeThreeOnboarding || AppConfig.opensTypeThreeOnboarding
                    || AppConfig.startsTypeThreeOnboarding || AppConfig.usesTypeThreeOnboarding) {
                startActivity(PagerOnboardingActivity.createPagerIntent(3, 0, context));
            } else if (AppConfig.needsTypeThreeOnboarding && !PlanUtilsKt.isDeviceInBlockedList(activity, alrelioPref)) {
                startActivity(PagerOnboardingActivity.createPagerIntent(3, 0, context));
            } else if (AppConfig.launchesTypeFourOnboarding) {
                startActivity(PagerOnboardingActivity.createPagerIntent(4, 0, context));
            } else if (AppConfig.needsTypeThreeOnboarding && PlanUtilsKt.isDeviceInBlockedList(activity, alrelioPref)) {
                if (isAdded()) {
                    // Swaps OnboardingChoiceFragment into contentFrame, and the return below skips
                    // clearing showActivation.
                    FragmentUtils.replaceFragment(getActivity().getSupportFragmentManager(), R.id.contentFrame, new OnboardingChoiceFragment(), false);
                }
                return;
            } else if (AppConfig.launchesTypeOneOnboarding) {
                startActivity(PagerOnboardingActivity.createPagerIntent(1, 0, context));
            } else {
                Intent intent = new Intent(getActivity(), OnboardingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finishWithTransition(R.anim.enter_from_right, R.anim.stay);
            }
        } else if (canProceed) {
            if (getActivity() != null) {
                // returnToSplash is passed as the callback that finishes the host with the
                // slide-in transition.
                DeviceCheckHolder.NO_OP.openNextScreen(getActivity(), true, this::returnToSplash, alrelioPref);
            }
        } else if (AppConfig.launchesQrCapture || AppConfig.opensQrCapture) {
            // true means the terms were accepted before, so the sheet is skipped.
            boolean showTnc = ConfigStore.get("showTncSheet", false);
            if (showTnc) {
                openQrCapture();
            } else {
                showTncBottomSheet();
            }
        } else if (AppConfig.showsPermissionSheet) {
            boolean showTnc = ConfigStore.get("showTncSheet", false);
            if (showTnc) {
                openHome();
            } else {
                showPermissionSheet();
            }
        } else {
            if (ConsumerRequestParams.restoreLoginState(alrelioPref)) {
                openHome();
            } else {
                showLoginScreen();
            }
        }
        // Runs for every branch that did not return early, including branches that only started an
        // activity.
        ConfigStore.put("showActivation", false);
    }

    /**
     * Offline, this returns without starting anything. Online, pendingNetworkCheck stays true
     * until handleUpdateResult runs, so onResume can react if the user leaves the app and comes
     * back before then.
     */
    @Override
    public void hideLoading() {
        if (!isNetworkOnline()) return;
        pendingNetworkCheck = true;
        CaptchaHelper.initCaptcha(activity, this::handleUpdateResult);
    }

    public void showLoginScreen() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        finishWithTransition(R.anim.enter_from_right, R.anim.stay);
    }

    /**
     * Treats statusMessage as a country code. It always replaces countryCode in memory but only
     * persists it under SSO_COUNTRY_CODE when it is not empty.
     */
    @Override
    public void showError(final String statusMessage) {
        countryCode = statusMessage;
        if (!TextUtils.isEmpty(countryCode)) {
            ConfigStore.put("SSO_COUNTRY_CODE", countryCode);
        }
    }

    /**
     * Opens country selection with a slide-up animation when the device is readable and no SSO
     * country code is stored. Otherwise it goes straight to showContent.
     */
    @Override
    public void showLoading() {
        if (DeviceCheckHolder.NO_OP.isDeviceReadable(readDeviceUtils) && !ConfigStore.contains("SSO_COUNTRY_CODE")) {
            activityResultLauncher.launch(new Intent(context, SelectCountryActivity.class), result -> onRegionSelected(result));
            overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        } else {
            showContent();
        }
    }

    /**
     * Shows an update prompt built from the input-action layout, dismissing any earlier prompt
     * that is still visible. btnNo becomes the only button, labelled Update and opening the store,
     * while btnYes and the input field are hidden.
     */
    @Override
    public void showEmptyState() {
        if (!isAdded()) return;
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }

        updateDialog = AppUtils2.createConfiguredDialog(context, R.style.DialogSlideAnim, R.layout.dailog_with_input_action, false, false, false);

        // The app label read from the package manager fills the format placeholder in both the
        // title and the description.
        final String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        final TextView title = updateDialog.findViewById(R.id.tvTitle);
        final TextView description = updateDialog.findViewById(R.id.tvDescription);
        final Button btnNo = updateDialog.findViewById(R.id.btnNo);
        final Button btnYes = updateDialog.findViewById(R.id.btnYes);
        final EditText input = updateDialog.findViewById(R.id.etInput);

        title.setText(String.format(getString(R.string.update_app_title), appName));

        description.setText(String.format(getString(R.string.update_app_description), appName));

        btnNo.setText(R.string.update);
        description.setVisibility(View.VISIBLE);
        btnYes.setVisibility(View.GONE);
        input.setVisibility(View.GONE);

        btnNo.setOnClickListener(this::openPlayStore);

        updateDialog.show();
    }

    /**
     * Builds a fresh tncBottomSheet on each call, with the terms agreement and a Next button gated
     * by a checkbox. It cannot be cancelled, so onTncAcceptedFromSheet is the only way past it.
     */
    public void showTncBottomSheet() {
        tncBottomSheet = AppUtils2.createSimpleDialog(activity, R.layout.bottomsheet_single_action);
        View view = View.inflate(context, R.layout.bottomsheet_tnc_privacy_policy, null);
        final TextView tvTnCAgreement = view.findViewById(R.id.tvTnCAgreement);
        final TextView tvBottomSheetTitle = view.findViewById(R.id.tvBottomSheetTitle);
        final Button btnDone = view.findViewById(R.id.btnDone);
        final CheckBox cbTnC = view.findViewById(R.id.cbTnC);


        tvBottomSheetTitle.setText(getString(R.string.we_need_your_permissions));
        btnDone.setText(getString(R.string.next));

        setupTermsText(tvTnCAgreement);
        updateButtonState(btnDone, cbTnC.isChecked());

        cbTnC.setOnClickListener(v -> onTncCheckedInSheet(btnDone, cbTnC, v));
        btnDone.setOnClickListener(v -> onTncAcceptedFromSheet(v));

        tncBottomSheet.setContentView(view);
        tncBottomSheet.show();
        tncBottomSheet.setCancelable(false);
    }

    @Override
    public void showContent() {
        // The condition also assigns canProceed, which routeNextScreen reads later. A passing
        // check starts checkAppVersion, and a failing one calls routeIfIdle.
        if (canProceed = DeviceCheckHolder.NO_OP.checkReadPermission(readDeviceUtils, countryCode, activity)) {
            presenter.checkAppVersion();
        } else {
            presenter.routeIfIdle();
        }
    }

    private void onTncCheckedInSheet(Button btnDone, CheckBox cbTnC, View v) {
        updateButtonState(btnDone, cbTnC.isChecked());
    }

    /**
     * Enables the button only when the box is checked. Checked uses the accent drawable and
     * unchecked the disable colour, with the same text colour either way. A null button is
     * ignored.
     */
    public void updateButtonState(Button button, boolean isChecked) {
        if (button != null) {
            button.setEnabled(isChecked);
            if (isChecked) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_full_button_cornerless));
                button.setTextColor(ContextCompat.getColor(context, R.color.colorAccentText));
            } else {
                button.setBackgroundColor(ContextCompat.getColor(context, R.color.disable_color));
                button.setTextColor(ContextCompat.getColor(context, R.color.colorAccentText));
            }
        }
    }

    /**
     * Starts the support flow only in builds without the permission sheet, then opens home with a
     * fade-in and finishes the splash.
     */
    public void openHome() {
        if (!AppConfig.showsPermissionSheet) {
            presenter.launchSupportFlow();
        }
        startActivity(new Intent(getActivity(), HomeActivity.class));
        finishWithTransition(R.anim.fadein, R.anim.stay);
    }

    /**
     * With a festive badge, initAppFlow waits for the splash timer; without one, the badge is
     * hidden and initAppFlow runs at once.
     */
    @Override
    public void initView() {
        pendingNetworkCheck = false;
        if (!TextUtils.isEmpty(festiveBackgroundUrl)) {
            startSplashTimer();
        } else {
            binding.badgeImage.setVisibility(View.GONE);
            initAppFlow();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onFinish from running initAppFlow after the view is destroyed.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Skipped when no presenter was injected.
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only while a captcha check is pending. After a stop it retries through hideLoading,
        // and a resume without a stop calls finish(). wasStopped is reset in both cases.
        if (pendingNetworkCheck) {
            if (wasStopped) {
                hideLoading();
            } else {
                finish();
            }
            wasStopped = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        wasStopped = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be read before initView, which uses it to choose between the timer and an immediate
        // start.
        festiveBackgroundUrl = alrelioPref.getString("festiveBackgroundUrl");
        if (!TextUtils.isEmpty(festiveBackgroundUrl)) {
            binding.badgeImage.setVisibility(View.VISIBLE);
            glideManager.load(festiveBackgroundUrl).into(binding.badgeImage);
        } else {
            binding.badgeImage.setVisibility(View.GONE);
        }
        setBasePresenter(presenter);
        AppState.setIsOnline(isNetworkOnline());
        // permissionSheet is created here so that showPermissionSheet can fill it later. TempAuth
        // is then reset to an empty string each time the view is created.
        permissionSheet = new Dialog(context, R.style.DialogSlideAnim);
        alrelioPref.putString("TempAuth", "");
        initView();
    }

    @Override
    public void showProgress() {
        // Skips showing the dialog while the loading dialog is already on screen.
        if (!loadingDialog.isShowing()) {
            showLoadingDialog(getString(R.string.processing), false);
        }
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void close() {
        // Entry point for routing. It is ignored once the fragment is detached and otherwise runs
        // routeNextScreen.
        if (!isAdded()) {
            return;
        }

        routeNextScreen();
    }

    @Override
    public String getTitle() {
        // Returns the current country code, which is null until one is read or selected.
        return countryCode;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectMembers(this);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void showToastMessage(String message, boolean vibrateNeeded) {
        alrelioToast(message, Toast.LENGTH_SHORT, vibrateNeeded);
    }

    /**
     * Opens QR capture with a fade-in and finishes the splash.
     */
    public void openQrCapture() {
        startActivity(new Intent(getActivity(), CaptureQRcodeActivity.class));
        finishWithTransition(R.anim.fadein, R.anim.stay);
    }

    /**
     * Removes only sessionID; other stored preferences stay.
     */
    private void clearSession() {
        alrelioPref.remove("sessionID");
    }

    private void returnToSplash() {
        finishWithTransition(R.anim.enter_from_right, R.anim.stay);
    }

    private void onTncChecked(Button btnDone, CheckBox cbTnC, View v) {
        updateButtonState(btnDone, cbTnC.isChecked());
    }

    /**
     * Used when a login state is restored without a consumer ID.
     */
    private void resetFirstBoot() {
        AppUtils2.clearLoginPrefs(alrelioPref);
    }

    /**
     * Both links open through runNetworkDependentTask, which gets the page opener and a null
     * second argument.
     */
    public void openPrivacyPolicy() {
        runNetworkDependentTask(this::openPrivacyPage, null);
    }

    public void openTerms() {
        runNetworkDependentTask(this::openTermsPage, null);
    }

}
