/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification, a
 * diagnosis run or a published trade-in event. onMessageReceived first injects pref, then routes
 * the message. A data payload is checked for a deeplink key first, then for a JSON message string
 * whose NotificationType, Parameters IDs and test list pick the branch. A message with no data but
 * a notification payload becomes a plain notification. Every notification path ends in
 * showNotification. The three diagnosis fields are shared state that openDiagnosis sets and
 * showDiagnosisSheet reads and overwrites. onNewToken stores each refreshed push token in
 * preferences.
 */
package alrelio.android.consumer.android.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oneplus.consumer.android.R;

import app.common.AppUtils2;
import app.common.DiagnosisUtilsKt2;
import app.common.DisposableManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.common.bottomSheet.BottomSheetActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.android.consumer.splash.SplashActivity;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.diagnosissdk.diagnosis.utils.DiagnosisUtilsKt;

import app.di2.DaggerWorkerComponent;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Filled by the injection at the start of onMessageReceived and null before it, so every
     * branch that reads it (track request, diagnosis) must run after that step.
     */
    AlrelioPref pref;


    /**
     * Whether the user is asked before the diagnosis; it reaches the feature parameter only on the
     * no-prompt path.
     */
    private boolean diagnosisPrompt;

    /**
     * Set to 2 by openDiagnosis before showDiagnosisSheet or the parameter builder reads it.
     */
    private int diagnosisMode;

    /**
     * 1 for the full-test path and 4 for a given subset of tests; chosen in openDiagnosis or
     * showDiagnosisSheet.
     */
    private int diagnosisOption;

    /**
     * Opens SplashActivity with the isNotification extra. A non-empty url turns the intent into
     * ACTION_VIEW with that url as data. An empty url, as the Marketing branch passes, gives a
     * plain launch of the splash screen.
     */
    private void notifyWithDeeplink(String dataMessage, String notificationMessage, Bitmap bitmap, String url) {

        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("isNotification", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (!TextUtils.isEmpty(url)) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
        }
        showNotification(dataMessage, notificationMessage, bitmap, intent);

    }

    /**
     * Deep-links into the request screen only when a consumer is stored and both IDs are non-zero.
     * For example, type "Repair" with request 12 and product 34 but consumer ID 0 falls back to
     * notifyDefault.
     */
    private void notifyTrackRequest(String dataMessage, String notificationMessage, Bitmap bitmap, int requestId, int productId) {

        if (pref.getConsumerID() != 0 && productId != 0 && requestId != 0) {
            Intent intent = TrackRequestActivity.createIntent(this, requestId, productId, "TrackNotifications", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, "Track a Request");
            showNotification(dataMessage, notificationMessage, bitmap, intent);
        } else {
            notifyDefault(dataMessage, notificationMessage, bitmap);
        }
    }

    private void showNotification(String dataMessage, String notificationMessage, Bitmap bitmap, Intent intent) {
        // Request code 0 together with the flags from AppUtils2.getPendingIntentFlags(false) build
        // the tap action for whichever intent the caller chose.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, AppUtils2.getPendingIntentFlags(false));


        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // On Android 8 and later, "alrelio_general" must be a created channel or the notification
        // is not shown. With a bitmap, the big picture hides the large icon when expanded. Without
        // one, the body expands as long text.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "alrelio_general")
                        .setSmallIcon(R.drawable.ic_small_icon)
                        .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setContentTitle(dataMessage)
                        .setContentText(notificationMessage)
                        .setAutoCancel(true)
                        .setSound(notificationSound)
                        .setStyle(bitmap != null
                                ? new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null)
                                : new NotificationCompat.BigTextStyle().bigText(notificationMessage))
                        .setContentIntent(pendingIntent);


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // getSystemService may return null; in that case the notification is dropped without any
        // log.
        if (notificationManager != null) {
            // Every notification uses id 0, so a new push replaces the one still shown from this
            // service instead of stacking.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    /***
     * @param shouldPrompt prompt user for 'yes' or 'no' ? true : false;
     * @param showAllTests false means only the tests that appear in
     *                     {@code tests} will be conducted
     * @param tests        a String array of test names
     */
    private void openDiagnosis(boolean shouldPrompt, boolean showAllTests, String tests[]) {
        // Stays empty when tests is null or has no entries; otherwise it holds what
        // DiagnosisUtilsKt.getFeaturesFromGroup returns for the given names.
        ArrayList<String> testsList = new ArrayList<>();
        if (tests != null && tests.length != 0) {
            testsList.addAll(DiagnosisUtilsKt.getFeaturesFromGroup(Arrays.asList(tests)));
        }

        Logger.info("openDiagnosis called");

        // Must be set before showDiagnosisSheet or buildSourceFeatureParameter reads it.
        diagnosisMode = 2;

        if (shouldPrompt) {
            diagnosisPrompt = true;
            showDiagnosisSheet(showAllTests, testsList);
            Logger.info("diagnosis", "full prompt called");
        } else {
            diagnosisPrompt = false;

            Logger.info("diagnosis", "custom diagnosis called");

            if (showAllTests) {
                diagnosisOption = 1;
                // With full true and no CustomDiagnosis the list is empty here and gets the full
                // diagnosis list. With full true and ["Battery"] the mapped tests are kept, yet
                // the option is still 1.
                if (testsList.size() == 0) {
                    testsList.addAll(DiagnosisUtilsKt.getFullDiagnosisList());
                }

            } else {
                // Option 4 runs only the listed tests. With full false and no CustomDiagnosis the
                // list passed on stays empty.
                diagnosisOption = 4;
            }

            // Built only after diagnosisMode and diagnosisPrompt are set, since the prompt flag
            // and the test list are copied onto the result.
            DiagnosisFeatureParameter featureParameter = DiagnosisUtilsKt2.buildSourceFeatureParameter(diagnosisMode, pref, getApplicationContext());
            featureParameter.setDiagnosisUserPrompt(diagnosisPrompt);
            featureParameter.setFeatureList(testsList);

            AlrelioApp.getAlrelio(getApplicationContext())
                    .startDiagnosisWorkerAssistance(getApplicationContext(),
                            featureParameter,
                            1,
                            diagnosisOption,
                            1,
                            2,
                            0L,
                            "firebase");
        }


    }

    /**
     * Used only on the prompt path. A non-empty list keeps option 4, and an empty one is filled
     * with the full diagnosis list under option 1. The sheet is then started straight from the
     * service.
     */
    private void showDiagnosisSheet(boolean showAllTests, ArrayList<String> testsList) {
        if (testsList == null)
            testsList = new ArrayList<>();
        if (testsList.size() > 0) {
            diagnosisOption = 4;
        } else {
            testsList.addAll(DiagnosisUtilsKt.getFullDiagnosisList());
            diagnosisOption = 1;
        }
        Intent i = BottomSheetActivity.createIntent(getBaseContext(), testsList, diagnosisMode, diagnosisOption);
        startActivity(i);
    }

    private void notifyDefault(String dataMessage, String notificationMessage, Bitmap bitmap) {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK replaces the app's task with a fresh splash screen. Unlike
        // notifyWithDeeplink, it adds no isNotification extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        showNotification(dataMessage, notificationMessage, bitmap, intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.debug("TRADEIN onMessageReceived");

        // A component is built and injected for each message so that pref is set before any branch
        // below reads it. This needs the application context to be an AlrelioApp.
        DaggerWorkerComponent
                .builder()
                .baseViewModule(new BaseViewModule(null))
                .appComponent(((AlrelioApp)getApplicationContext()).getAppComponent())
                .build()
                .inject(this);

        // Log the data of the notification
        Logger.info("From : " + remoteMessage.getFrom());
        // The whole data map is written to the log, including any IDs it carries.
        Logger.info("Remote message : " + new com.google.gson.Gson().toJson(remoteMessage.getData()));

        String dataMessage = "";
        String notificationMessage = "";

        Map<String, String> data = remoteMessage.getData();
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        try {
            // An empty data map skips all JSON routing and falls to the notification-only branch.
            if (data.size() > 0) {

                Bitmap bitmap = null;
                if (notification != null) {
                    dataMessage = notification.getTitle();
                    notificationMessage = notification.getBody();

                    if (notification.getImageUrl() != null) {

                        // The image is fetched and decoded inline. An IOException jumps to the
                        // catch at the end, so no notification is shown for that message.
                        URL url = new URL(notification.getImageUrl().toString());
                        URLConnection connection = ((URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection()));
                        bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                    }
                }

                if (data.values().size() > 0) {
                    // The deeplink is checked before message, so a payload with both only ever
                    // produces the deeplink notification.
                    if (data.containsKey("deeplink")) {
                        notifyWithDeeplink(dataMessage, notificationMessage, bitmap, data.getOrDefault("deeplink", ""));
                        return;
                    }

                    // A missing or empty message field ends handling with nothing shown, even when
                    // a notification payload is present.
                    if (TextUtils.isEmpty(data.get("message"))) {
                        return;

                    }

                    // The message must be JSON object text; otherwise a JSONException is logged
                    // and nothing is shown.
                    JSONObject notificationObject = new JSONObject(data.get("message"));
                    if (notificationObject.has("Notification")) {
                        // When present, the Notification field replaces the body taken from the
                        // notification payload.
                        notificationMessage = notificationObject.getString("Notification");
                    }

                    String notificationType = "";
                    if (notificationObject.has("NotificationType")) {
                        notificationType = notificationObject.getString("NotificationType");
                    }

                    // Zero stands for an ID that is absent, and later checks depend on that.
                    int serviceRequestId = 0, productId = 0;

                    if (notificationObject.has("Parameters")) {
                        JSONObject parameters = notificationObject.getJSONObject("Parameters");

                        if (parameters.has("ConsumerServiceRequestID")) {
                            serviceRequestId = parameters.getInt("ConsumerServiceRequestID");
                        }

                        if (parameters.has("QuanoLioID")) {
                            productId = parameters.getInt("QuanoLioID");
                        }
                    }

                    // The order of these tests decides the branch. A Marketing or Loyalty type
                    // wins even when both IDs are set, and TradeInRecycle is reached only when an
                    // ID is zero.
                    if (notificationType.equalsIgnoreCase("Marketing")) {
                        notifyWithDeeplink(getString(com.razorpay.R.string.app_name), notificationMessage, bitmap, "");
                    } else if (notificationType.equalsIgnoreCase("Loyalty")) {
                        notifyWithDeeplink(getString(com.razorpay.R.string.app_name), notificationMessage, bitmap, "");
                    } else if (notificationType.equalsIgnoreCase("Initiate diagnosis")) {
                        String tests[] = {};
                        // Unlike the earlier lookup, this one throws when Parameters is missing;
                        // the catch then logs the error and no diagnosis starts.
                        JSONObject parameters = notificationObject.getJSONObject("Parameters");

                        // Both flags default to false when their keys are absent.
                        boolean promptUser = parameters.has("prompt") && parameters.getBoolean("prompt");
                        boolean showAll = parameters.has("full") && parameters.getBoolean("full");
                        if (parameters.has("CustomDiagnosis")) {
                            JSONArray testJsonArray = parameters.getJSONArray("CustomDiagnosis");
                            Logger.debug("Diagnosis : " + new com.google.gson.Gson().toJson(testJsonArray));
                            List<String> testList = new ArrayList<>();
                            // Each element must be a JSON string for the cast to succeed.
                            for (int i = 0; i < testJsonArray.length(); i++) {
                                testList.add((String) testJsonArray.get(i));
                            }

                            tests = testList.toArray(new String[0]);
                            Logger.debug("Tests " + new com.google.gson.Gson().toJson(tests));
                        }

                        openDiagnosis(promptUser, showAll, tests);
                    } else if (serviceRequestId != 0 && productId != 0) {
                        notifyTrackRequest(notificationType, notificationMessage, bitmap, serviceRequestId, productId);
                    } else if (notificationType.equalsIgnoreCase("TradeInRecycle")) {
                        Logger.debug("TRADEIN TradeInRecycle");
                        storeTradeInNotification(notificationType);
                    }else {
                        // Unknown types without both IDs fall back to an app-name notification
                        // that opens the splash screen.
                        notifyWithDeeplink(getString(com.razorpay.R.string.app_name), notificationMessage, bitmap, "");
                    }
                }
            } else {
                // Only a notification payload is present, so its title and body are shown as they
                // are, with no deeplink.
                if (notification != null) {

                    Bitmap bitmap = null;
                    if (notification.getImageUrl() != null) {

                        URL url = new URL(notification.getImageUrl().toString());
                        URLConnection connection = ((URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection()));
                        bitmap = BitmapFactory.decodeStream(connection.getInputStream());

                    }

                    notifyWithDeeplink(notification.getTitle(), notification.getBody(), bitmap, "");
                }
            }
        } catch (JSONException | IOException e) {
            // Only JSON and I/O failures are caught here; the message is logged and then dropped.
            Logger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Logger.debug("<<<<< FCMToken >>>>>>>>");
        Logger.debug("Refreshed token received");
        // Stored under the key pushToken, where other code can read it later.
        AppUtils2.storeAlrelioPref(getApplication(), "pushToken", token);
    }

    private void storeTradeInNotification(String type) {
        // Hands the type to DisposableManager under the key tradeInNotification for any
        // subscriber.
        DisposableManager.publish("tradeInNotification", type);
    }
}
