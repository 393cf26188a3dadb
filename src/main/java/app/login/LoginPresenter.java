/*
 * Drives an OTP login. requestOtp asks the server to send a code by SMS, call or email.
 * createConsumer sends the typed code together with contact, device-link and consent data. When
 * creation succeeds, the app config is fetched; only after that is the auth saved, the push token
 * registered, and either the consumer profile fetched or the new-consumer screen shown. Each
 * request carries a tag ("getOTP", "createConsumer", "getConsumerProfile" or "updatePushToken"),
 * and the three callbacks switch on that tag to call private handlers. prefs2 is the shared store:
 * contact details are read from it, and auth and profile data are written to it.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;

import app.address2.AddressPresenter;

import app.config.AppConfigLoader;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.ConsumerRequestParams;
import app.common.DeviceCheckHolder;
import app.common.LegalConsentHelper;
import app.common.AlrelioApi;

import storage.ConfigStore;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.Attributes;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.data.models.ConsumerAuth;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.models.user.ExistingContact;

import api.DataManager;

import analytics.AnalyticsHelper;

/**
 * Presenter for the OTP login flow
 */
@BaseSdkActivityScope
public class LoginPresenter extends AuthBasePresenter
{
    /**
     * The injected baseView cast to LoginView, so construction fails with ClassCastException for
     * any other view type.
     */
    private final LoginView view;
    private final AlrelioPref prefs2;
    private boolean emailLogin;

    LoginPresenter(DataManager apiManager, BaseView baseView, SchedulerProvider schedulerProvider, AlrelioPref pref,
                   @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper)
    {
        super(apiManager, schedulerProvider, baseView, context, analyticsHelper);
        this.view = (LoginView) baseView;
        this.prefs2 = pref;
    }

    private void registerPushToken(ConsumerAuth auth)
    {
        // The token arrives asynchronously. The auth is captured in the lambda so
        // onPushTokenComplete can attach the consumer ID to it.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onPushTokenComplete(auth, task));
    }

    private void trackLogin()
    {
        // Creates a separate AddressPresenter with no listener and asks it to fetch countries.
        // Nothing in this presenter receives that result.
        AddressPresenter addressPresenter = new AddressPresenter(context, prefs2);
        addressPresenter.setListener(null);
        addressPresenter.fetchCountries(null);
    }

    private void fetchConsumerProfile(final ConsumerAuth consumerAuth)
    {
        HashMap<String, Object> params = new HashMap<>();
        params.put("consumerID", consumerAuth.getConsumerID());
        final HashMap<String, Object> metaData = new HashMap<>();
        // isNew falls back to false when the auth leaves it null. This map travels with the
        // request and reaches onSuccess as data, then view.showConsumerProfile.
        metaData.put("isNew", Optional.orElse(consumerAuth.isNew(), false).get());
        metaData.put("consumerAuth", consumerAuth);
        compositeDisposable.add(AlrelioApi.request("getConsumerProfile", dataManager.fetchConsumerProfile(AppConfigHelper.getConsumerServiceUrl(), params), schedulerProvider, this, metaData));
    }

    private void showCreateError()
    {
        // Consumer ID 0 and success false tell the view that no account was created.
        view.showOtpResult(0, false, context.getString(R.string.something_went_wrong));
        view.hideProgress();
    }

    private void handleCreateFailure(AlrelioResponse<ConsumerAuth> serviceResponse)
    {
        // A non-empty server message is shown in the result. Otherwise the generic text is shown,
        // so a message of "" still produces something_went_wrong.
        view.showOtpResult(0, serviceResponse.isSuccess(), !TextUtils.isEmpty(serviceResponse.getMsg()) ? serviceResponse.getMsg() :
                context.getString(R.string.something_went_wrong));
        view.hideProgress();
        view.hideOtpInput();
        view.showToastMessage(Optional.orElse(serviceResponse.getMsg(), context.getString(R.string.something_went_wrong)).get(), true);
        // Data may be absent on failure. Resend permission and the redirect flag are applied only
        // when the server sends them, and a true redirect sends the user home.
        if (serviceResponse.getData() != null)
        {
            view.setAllowResend(serviceResponse.getData().getAllowResend());
            if (serviceResponse.getData().getRedirect())
            {
                view.navigateToHome();
            }
        }
    }

    private void handleCreateSuccess(AlrelioResponse<ConsumerAuth> response)
    {
        final ConsumerAuth auth = response.getData();
        // Reports success straight away, using consumer ID 0 when the auth carries none.
        view.showOtpResult(Optional.orElse(auth.getConsumerID(), 0).get(), true, "");
        // The rest of the login waits for the config fetch. If the config fails, the user sees the
        // generic error, or the create-failure path with the config response.
        new AppConfigLoader(context, new AlrelioApi.ApiCallback()
        {
            @Override
            public void onError(String tag, Throwable error, HashMap<String, Object> metaData)
            {
                super.onError(tag, error, metaData);
                showGenericError();
            }

            @Override
            public void onFailure(String tag, AlrelioResponse serviceResponse, HashMap<String, Object> metaData)
            {
                super.onFailure(tag, serviceResponse, metaData);
                handleCreateFailure(serviceResponse);
            }

            @Override
            public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> data)
            {
                // The auth is saved before crashlytics starts and before the token is registered,
                // so both run after prefs2 holds the new login.
                ConsumerRequestParams.saveAuthToPref(prefs2, auth);
                AlrelioApp.initCrashlytics(prefs2);
                registerPushToken(auth);
                if (analyticsHelper != null)
                {
                    analyticsHelper.onLogin();
                }
                // A null or non-positive ID means there is no existing account. For example, ID 0
                // shows the new-consumer screen, while ID 52 fetches that profile.
                if (auth.getConsumerID() != null && Optional.orElse(auth.getConsumerID(), 0).get() > 0)
                {
                    fetchConsumerProfile(auth);
                }
                else
                {
                    view.showNewConsumer(auth);
                }
            }
        }).fetchAppConfig();
        // Runs as soon as the config request is started, without waiting for its result.
        trackLogin();
    }

    private void handleProfileFailure()
    {
        if (view == null)
        {
            return;
        }
        view.hideProgress();
        view.hideOtpInput();
    }

    private void handleProfileSuccess(AlrelioResponse<Consumer> response, HashMap<String, Object> metaData)
    {
        // An offline response returns before progress is hidden and before anything is saved.
        if (view == null || response.isOffline())
        {
            return;
        }
        view.hideProgress();
        if (response.getData() != null)
        {
            final Consumer consumer = response.getData();
            ConsumerRequestParams.saveConsumerToPref(consumer, prefs2);
            view.showConsumerProfile(consumer, metaData);
        }
    }

    private void handleOtpFailure(AlrelioResponse serviceResponse)
    {
        if (view != null)
        {
            view.hideProgress();
            // An empty server message is replaced with the could-not-connect text rather than the
            // generic one.
            String message = !TextUtils.isEmpty(serviceResponse.getMsg()) ? serviceResponse.getMsg() : context.getString(R.string.failed_to_connect_to_server);
            view.showToastMessage(message, true);
        }
    }

    private void handleOtpSuccess(boolean voiceOtp, boolean isEmailBasedLogin)
    {
        if (view != null)
        {
            view.hideProgress();
            view.showOtpSent(voiceOtp);
            // The two flags come back from requestOtp's metaData. A voice OTP always shows
            // wait_for_call; otherwise the text is wait_for_email for email login and wait_for_sms
            // for phone login.
            view.showToastMessage(voiceOtp ? context.getString(R.string.wait_for_call) :
                    context.getString(!isEmailBasedLogin ? R.string.wait_for_sms : R.string.wait_for_email), false);
        }
    }

    private void showGenericError()
    {
        if (view == null)
        {
            return;
        }
        view.hideProgress();
        view.showToastMessage(context.getString(R.string.something_went_wrong), true);
    }

    private void onPushTokenComplete(final ConsumerAuth auth, Task task)
    {
        // A failed token task is dropped silently, with no retry or message.
        if (!task.isSuccessful())
        {
            return;
        }
        // Task is used as a raw type here, so the result is cast to String.
        String token = (String) task.getResult();
        if (!TextUtils.isEmpty(token))
        {
            // A missing consumer ID becomes 0, which updatePushToken rejects, so no token is sent.
            updatePushToken(token, Optional.orElse(auth.getConsumerID(), 0).get());
        }
    }

    public void createConsumer(String key, ExistingContact existingContact, String customerType, String authKey, boolean isEmailLogin,
                               AppCompatActivity activity)
    {
        if (view != null)
        {
            emailLogin = isEmailLogin;
            // Codes shorter than four characters are rejected locally and no request is sent. For
            // example, "123" shows otp_notValid, while "1234" goes to the server.
            if (authKey.length() < 4)
            {
                view.showToastMessage(context.getString(R.string.otp_notValid), true);
            }
            else
            {
                view.showProgress();
                HashMap<String, Object> metaData = new HashMap<>();
                metaData.put("OTP", authKey);
                // A customer reference ID replaces all contact, device and consent fields.
                // Otherwise the contact comes from prefs2, not from the screen, as either an email
                // or a mobile number with phone code.
                if (existingContact != null && !TextUtils.isEmpty(existingContact.getCustomerReferenceID()))
                {
                    metaData.put("customerReferenceID", existingContact.getCustomerReferenceID());
                }
                else
                {
                    if (isEmailLogin)
                    {
                        metaData.put("emailID", prefs2.getEmailID());
                    }
                    else
                    {
                        metaData.put("mobileNo", prefs2.getMobileNumber());
                        metaData.put("phoneCode", AppConfigHelper.getPhoneCode());
                    }
                    // Only when this device check passes are the linked external consumer ID and
                    // the link flag from preferences added.
                    if (DeviceCheckHolder.NO_OP.checkReadPermission(ReadDeviceUtils.getInstance(activity, prefs2),
                            (String) ConfigStore.get("currentCountryCode"), activity))
                    {
                        metaData.put("consumerID", prefs2.getInt("ExternalConsumerID"));
                        metaData.put("isConsumerLinked", prefs2.getBoolean("IsConsumerLinked"));
                    }
                    // The OTP attribute always comes first. Each legal link is added only when its
                    // flag is on and the configured URL is non-empty. The built consent map is
                    // merged last, so its keys overwrite any already present.
                    if (LegalConsentHelper.INSTANCE.requiresOtp())
                    {
                        ArrayList<Attributes> attribs = new ArrayList<>();
                        attribs.add(new Attributes("OTP", authKey));
                        if (LegalConsentHelper.INSTANCE.hasPrivacyLink() && !TextUtils.isEmpty(AppConfigHelper.getPrivacyPolicy()))
                        {
                            attribs.add(new Attributes("PrivacyPolicyLink", AppConfigHelper.getPrivacyPolicy()));
                        }
                        if (LegalConsentHelper.INSTANCE.hasTncLink() && !TextUtils.isEmpty(AppConfigHelper.getTerms()))
                        {
                            attribs.add(new Attributes("TermsAndConditionsLink", AppConfigHelper.getTerms()));
                        }
                        if (LegalConsentHelper.INSTANCE.hasDataLink() && !TextUtils.isEmpty(AppConfigHelper.getConsentUrl()))
                        {
                            attribs.add(new Attributes("ConsentURL", AppConfigHelper.getConsentUrl()));
                        }
                        metaData.putAll(LegalConsentHelper.INSTANCE.buildConsentRequest(
                                customerType, isEmailLogin, LegalConsentHelper.INSTANCE.buildTermsText(context), attribs, LegalConsentHelper.INSTANCE.findConsumerAppTnc()
                        ));
                    }
                }
                // The map named metaData is the request body here, and nothing extra is passed
                // back to the callbacks for this tag.
                compositeDisposable.add(AlrelioApi.request("createConsumer", dataManager.fetchConsumerAuth(
                        AppConfigHelper.getConsumerServiceUrl(), metaData), schedulerProvider, this
                ));
            }
        }
    }

    @Override
    public void onError(String tag, Throwable error, HashMap<String, Object> metaData)
    {
        // The superclass handling runs after the tag-specific UI update, for every tag including
        // unknown ones.
        switch (tag)
        {
            case "getOTP":
            case "getConsumerProfile":
                showGenericError();
                break;
            case "createConsumer":
                showCreateError();
                break;
            case "updatePushToken":
                showPushTokenError();
                break;
        }
        super.onError(tag, error, metaData);
    }

    @Override
    public void onFailure(String tag, AlrelioResponse serviceResponse, HashMap<String, Object> metaData)
    {
        // No superclass call here. A failed updatePushToken changes nothing on screen.
        switch (tag)
        {
            case "getOTP":
                handleOtpFailure(serviceResponse);
                break;
            case "getConsumerProfile":
                handleProfileFailure();
                break;
            case "createConsumer":
                handleCreateFailure(serviceResponse);
                break;
        }
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> data)
    {
        switch (tag)
        {
            case "getOTP":
                // These Booleans are unboxed from the metaData that requestOtp stored under the
                // same keys.
                handleOtpSuccess((Boolean) data.get("voiceOtp"), (Boolean) data.get("isEmailBasedLogin"));
                break;
            case "getConsumerProfile":
                handleProfileSuccess(response, data);
                break;
            case "createConsumer":
                handleCreateSuccess(response);
                break;
        }
    }

    /**
     * Request for OTP on mobile number/email
     *
     * @param contactInfo {@link String} mobile number/ email
     * @param isVoiceOtp  {@link Boolean} otp call or not
     */
    public void requestOtp(String contactInfo, boolean isVoiceOtp, boolean isEmailBasedLogin, ExistingContact existingContact)
    {
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        // The voice flag and contact are sent only when there is no reference ID. For example, a
        // contact with a reference ID sends only customerReferenceID, even when a voice OTP was
        // requested.
        if (existingContact == null || TextUtils.isEmpty(existingContact.getCustomerReferenceID()))
        {
            if (isVoiceOtp)
            {
                params.put("voiceOtp", true);
            }
            if (isEmailBasedLogin)
            {
                params.put("emailID", contactInfo);
            }
            else
            {
                params.put("mobileNo", contactInfo);
                params.put("phoneCode", AppConfigHelper.getPhoneCode());
            }
        }
        else
        {
            params.put("customerReferenceID", existingContact.getCustomerReferenceID());
        }
        // This map is not sent to the server. It comes back to onSuccess so the toast can match
        // the chosen channel.
        HashMap<String, Object> metaData = new HashMap<>();
        metaData.put("voiceOtp", isVoiceOtp);
        metaData.put("isEmailBasedLogin", isEmailBasedLogin);
        compositeDisposable.add(AlrelioApi.request("getOTP",
                dataManager.requestOTP(AppConfigHelper.getConsumerServiceUrl(), params),
                schedulerProvider,
                this,
                metaData));
    }

    /**
     * Update push notification token to server
     *
     * @param token push notification token of the device
     */
    void updatePushToken(String token, int consumerId)
    {
        // Both a non-empty token and a positive consumer ID are required; otherwise the call does
        // nothing.
        if (!TextUtils.isEmpty(token) && consumerId > 0)
        {
            HashMap<String, Object> metaData = new HashMap<>();
            metaData.put("DeviceToken", token);
            metaData.put("DeviceType", "android");
            metaData.put("ConsumerID", consumerId);
            compositeDisposable.add(AlrelioApi.request("updatePushToken", dataManager.setDeviceToken(metaData),
                    schedulerProvider, this));
        }
    }

    private void showPushTokenError()
    {
        // Only a toast is shown, since the token request never showed progress.
        view.showToastMessage(context.getString(R.string.something_went_wrong), true);
    }

}
