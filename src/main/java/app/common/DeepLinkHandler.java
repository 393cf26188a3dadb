/*
 * Routes an incoming Firebase dynamic link to a screen chosen from its query parameters.
 * checkDeepLink first requires a restored login state; without one it forwards the launch URI to
 * the login screen. Otherwise it asks Firebase for the pending link, and on success handleDeepLink
 * starts a screen through startDeepLinkActivity. The static handled flag is shared by every
 * method: checkDeepLink and each started screen set it true, a lookup failure clears it, and
 * isHandled reads it.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanTypeWrapper;
import alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanActivity;
import alrelio.android.consumer.splash.SplashActivity;
import alrelio.android.consumer.user.login.LoginActivity;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.Optional;

import app.map.BaseBindingActivity;

public class DeepLinkHandler {

    // Set while a deep link is being handled or has opened a screen
    private static boolean handled = false;

    /**
     * Each missing parameter is stored as a null value, because getQueryParameter returns null
     * when the key is absent. For example, "?utm_source=mail" gives Source→mail, campaign→null and
     * medium→null.
     */
    private static HashMap<String, String> extractUtmParams(Uri deepLink) {
        HashMap<String, String> utmParams = new HashMap<>();
        utmParams.put("campaign", deepLink.getQueryParameter("utm_campaign"));
        utmParams.put("medium", deepLink.getQueryParameter("utm_medium"));
        utmParams.put("Source", deepLink.getQueryParameter("utm_source"));
        return utmParams;
    }

    /**
     * Only the splash screen is finished, so it drops off the back stack. Any other caller stays
     * beneath the new screen.
     */
    private static void startDeepLinkActivity(Activity activity, Intent intent) {
        Logger.debug("deeplink: next activity:" + intent.toString());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        if (activity instanceof SplashActivity) {
            activity.finish();
        }
        handled = true;
    }

    /**
     * A wrapper with no plan type compares as "". A link with "plan_type=" and an empty value
     * therefore matches such a wrapper if it has plans.
     */
    private static boolean matchesPlanType(Uri deepLink, PlanTypeWrapper p) {
        return p.hasPlans() && Optional.orElse(p.getPlanType(), "").get().equals(deepLink.getQueryParameter("plan_type"));
    }

    /**
     * A null result, meaning there is no pending link, opens nothing. Parameters are tested in the
     * order benefit_type, plan_type, dp. Only the plan_type branch returns early, so a link with
     * both benefit_type and dp runs both branches.
     */
    private static void handleDeepLink(Activity activity, AlrelioPref pref, PendingDynamicLinkData pendingDynamicLinkData) {
        Uri deepLink;
        if (pendingDynamicLinkData != null) {
            deepLink = pendingDynamicLinkData.getLink();
        } else {
            deepLink = null;
        }
        Logger.debug("--- DEEPLINK RECEIVED ---");

        if (deepLink != null) {
            Logger.debug("deeplink: " + deepLink.toString());
            Set<String> params = deepLink.getQueryParameterNames();

            Log.v("DeepLink :", deepLink.toString());
            if (params.contains("benefit_type")) {
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.putExtra("benefit_type", true);
                startDeepLinkActivity(activity, intent);
            } else if (params.contains("plan_type")) {
                // Keep only plan types that have plans and match the requested type
                List<PlanTypeWrapper> ps = PlanUtilsKt.getPurchasableTypeWrappers(PlanUtilsKt.loadPlanGroups())
                        .stream().filter(p -> matchesPlanType(deepLink, p)).collect(Collectors.toList());
                Logger.debug("deeplink: matching plan types:" + ps.size());
                // The first matching plan type opens. With none the link falls back to the home
                // screen.
                if (!ps.isEmpty()) {
                    HashMap<String, String> attribution = extractUtmParams(deepLink);
                    PlanTypeWrapper wrapper = ps.get(0);
                    // With more than one plan detail the user picks one on the selection screen.
                    // With exactly one, the details screen opens directly with that detail and its
                    // group.
                    if (wrapper.getAllPlanDetails().size() > 1)
                        startDeepLinkActivity(activity, SelectPlanActivity.createWrapperIntent(activity, wrapper, "deeplink", false, attribution));
                    else {
                        PlanDetail planDetail = wrapper.getAllPlanDetails().get(0);
                        startDeepLinkActivity(activity, PlanDetailsActivity.createDeeplinkIntent(
                                activity,
                                wrapper.getPlanGroup(planDetail.getGroup()),
                                planDetail,
                                activity.getLocalClassName(),
                                false, attribution));
                    }
                } else {
                    startDeepLinkActivity(activity, new Intent(activity, HomeActivity.class));
                }
                // Returning here skips the dp and article_id checks, so a sales agent id next to
                // plan_type is never stored.
                return;
            }
            if (params.contains("dp")) {
                // The agent id is saved before routing, so it is kept whichever screen opens.
                pref.putString("SalesAgentID", deepLink.getQueryParameter("dp"));
                List groups = PlanUtilsKt.filterPurchasableGroups(PlanUtilsKt.loadPlanGroups());
                // The buy-now dialog needs the bottomSheetDialog of BaseBindingActivity. Other screens
                // go home instead.
                if (!groups.isEmpty() && activity instanceof BaseBindingActivity) {
                    PlanUtilsKt.showBuyNowDialog(((BaseBindingActivity) activity).bottomSheetDialog, activity, new ArrayList<>(groups));
                } else {
                    startDeepLinkActivity(activity, new Intent(activity, HomeActivity.class));
                }
            }
            if (params.contains("article_id")) {

            }
        }
    }

    /**
     * Clearing the flag makes isHandled report false after a failed lookup.
     */
    private static void onDynamicLinkFailure(Exception e) {
        Logger.error("getDynamicLink:onFailure");
        AlrelioApp.logException(e);
        handled = false;
    }

    /**
     * The flag is set before the asynchronous lookup, so callers see a link as being handled while
     * the result is pending. When login cannot be restored, Firebase is never queried.
     */
    public static void checkDeepLink(AlrelioPref pref, Activity activity) {
        if (activity == null) return;
        handled = true;
        if (!ConsumerRequestParams.restoreLoginState(pref)) {
            Intent updateProfileIntent = new Intent(activity, LoginActivity.class);
            updateProfileIntent.setData(activity.getIntent().getData());
            activity.startActivity(updateProfileIntent);
            activity.finish();
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
            return;
        }
        // The failure listener is bound to the activity and is removed once the activity stops.
        // The success listener is not bound and still runs.
        FirebaseDynamicLinks.getInstance().getDynamicLink(activity.getIntent())
                .addOnSuccessListener(s -> handleDeepLink(activity, pref, s))
                .addOnFailureListener(activity, DeepLinkHandler::onDynamicLinkFailure);
    }

    /**
     * The flag stays true after a screen has opened and is cleared only by a failed lookup.
     */
    public static boolean isHandled() {
        return handled;
    }
}
