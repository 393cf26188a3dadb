/*
 * Drives the account SDK's login flow under Robolectric from the SDK's own entry points. setUp
 * installs a test config, clears the stored token and registers a listener on the shared receiver.
 * Tests open LoginCommonActivity through OthersOauth and call its LoginBridge with JSON request
 * bodies. They then idle the main looper and check the reply code, the token store, the login
 * state and the order of listener callbacks. tearDown removes every listener, since the receiver
 * outlives each test.
 */
package com.ixlalor.accountsdk.ui.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.ixlalor.accountsdk.ILoginListener;
import com.ixlalor.accountsdk.OPAuthAccount;
import com.ixlalor.accountsdk.auth.factory.OthersOauth;
import com.ixlalor.accountsdk.config.EnvironmentMode;
import com.ixlalor.accountsdk.config.LoginMode;
import com.ixlalor.accountsdk.config.OPAccountConfig;
import com.ixlalor.accountsdk.config.OPAccountConfigProxy;
import com.ixlalor.accountsdk.data.AccountResult;
import com.ixlalor.accountsdk.data.bean.AccountBean;
import com.ixlalor.accountsdk.data.repository.app.AppRepository;
import com.ixlalor.accountsdk.receiver.AccountSDKReceiver;
import com.ixlalor.accountsdk.ui.login.bridge.LoginBridge;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account SDK's web login page, its JS bridge, the login-state broadcasts to
 * listeners and the session queries, through the SDK's own classes (no host app code calls them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountLoginPageTest {
    /**
     * Callback names in arrival order, so a test can compare the exact sequence with List.of;
     * JUnit makes a new instance, and so an empty list, for each test.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Turns each callback into a short tag, so assertions read as sequences of tags.
     */
    private final ILoginListener listener = new ILoginListener() {
        @Override public void onLogin(Context c) { events.add("login"); }
        @Override public void onLogout(Context c) { events.add("logout"); }
        @Override public void onLoginCancel(Context c) { events.add("cancel"); }
        @Override public void onChanged(Context c) { events.add("changed"); }
        @Override public void onHeyAuthSuccess(Context c) { events.add("heyAuth"); }
        @Override public void onHeyAuthCancel(Context c) { events.add("heyAuthCancel"); }
    };
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The last URL is the web base that the login page's address is built from, as the first
        // test checks.
        OPAccountConfigProxy.setConfig(new OPAccountConfig(app, "client", "secret", "", EnvironmentMode.TEST,
                LoginMode.OTHERS, "", "http://127.0.0.1:9/", "http://127.0.0.1:9/web/", false));
        // AppRepository is a singleton, so without this a token left by an earlier test would make
        // the SDK think it is already logged in.
        AppRepository.getInstance().clearToken();
        AccountSDKReceiver.getInstance().addListener(listener);
    }

    @After
    public void tearDown() {
        // Without this, each test's listener would stay registered on the singleton receiver and
        // keep collecting events after its test ends.
        AccountSDKReceiver.getInstance().removeAllListener();
    }

    /**
     * Robolectric only records the started Intent, so the helper takes that Intent, checks its
     * target and builds the activity from it, keeping whatever extras the SDK put in.
     */
    private ActivityController<LoginCommonActivity> openLoginPage() {
        new OthersOauth().startLoginActivity(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginCommonActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(LoginCommonActivity.class, started).setup();
    }

    /**
     * Wraps the method name and params the way the page's script sends them, as Gson-serialized
     * ScriptRequestBody, and returns the synchronous reply string.
     */
    private static String call(LoginBridge bridge, String method, String params) {
        return bridge.onSyncEvent(new com.google.gson.Gson().toJson(
                new com.ixlalor.accountsdk.base.bridge.ScriptRequestBody(method, params, null)));
    }

    @Test
    public void loginPageLoadsTheAccountUrlAndItsLoginSuccessLogsIn() throws Exception {
        ActivityController<LoginCommonActivity> page = openLoginPage();
        WebView web = page.get().findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:9/web/account/sdk/login", shadowOf(web).getLastLoadedUrl());

        LoginBridge bridge = page.get().getPresenter().obtainBridge();
        // The info value is itself a JSON string, hence the double escaping; the bridge reads the
        // user data from it separately from the token.
        String reply = call(bridge, "LOGIN_SUCCESS", "{\"token\":\"acc-1\",\"info\":\"{\\\"userName\\\":\\\"Ana\\\"}\"}");
        // Listener callbacks arrive through main-looper work, so without idling the events list
        // would still be empty at the check below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(200, new JSONObject(reply).getInt("code"));
        assertEquals("acc-1", AppRepository.getInstance().getAccountToken());
        assertTrue(OPAuthAccount.getInstance().isLogin(app));
        assertEquals("acc-1", new OthersOauth().getToken(app));
        // The state change is reported before the login itself.
        assertEquals(List.of("changed", "login"), events);
    }

    @Test
    public void anUnknownBridgeMethodAnswers304AndBadParamsAnswer500() throws Exception {
        LoginBridge bridge = openLoginPage().get().getPresenter().obtainBridge();
        assertEquals(304, new JSONObject(call(bridge, "NO_SUCH_METHOD", "{}")).getInt("code"));
        // Params without info fail with 500, and the check below shows that such a failure stores
        // no token.
        assertEquals(500, new JSONObject(call(bridge, "LOGIN_SUCCESS", "{\"token\":\"t\"}")).getInt("code"));
        assertFalse(new OthersOauth().isLogin(app));
    }

    @Test
    public void backOnTheLoginPageTellsListenersTheLoginWasCancelled() {
        ActivityController<LoginCommonActivity> page = openLoginPage();
        page.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel"), events);
        // Back both notifies listeners and closes the page.
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void forcedLogoutOnTheSettingsPageClearsTheTokensAndTellsListeners() {
        // Both tokens are seeded so the logout has something to clear, and the HEP authorization
        // check below starts out true.
        AppRepository.getInstance().setAccountToken("acc-2");
        AppRepository.getInstance().setHepToken("hep-2");
        new OthersOauth().startUserDetailActivity(app);
        // The settings page is also a LoginCommonActivity, so the same presenter and bridge serve
        // it.
        LoginBridge bridge = Robolectric.buildActivity(LoginCommonActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get().getPresenter().obtainBridge();
        call(bridge, "FORCE_LOGOUT_ACCOUNT", null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new OthersOauth().isLogin(app));
        assertFalse(new OthersOauth().hasHepAuthorized(app));
        assertEquals(List.of("changed", "logout"), events);
    }

    @Test
    public void accountInfoWhenLoggedOutFailsWith1001WithoutAsking() {
        // A one-slot array lets the anonymous callback hand back its result; checking it right
        // after the call shows the failure arrives synchronously.
        String[] failure = new String[1];
        new OthersOauth().getAccountBean(app, new AccountResult<AccountBean>() {
            @Override public void onSuccess(AccountBean data) { failure[0] = "success"; }
            @Override public void onFailure(String code, String message) { failure[0] = code; }
        });
        assertEquals("1001", failure[0]);
        // already logged in: the login page does not open a second time
        AppRepository.getInstance().setAccountToken("acc-3");
        new OthersOauth().startLoginActivity(app);
        // Null means no activity was started, because a token is already stored.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
