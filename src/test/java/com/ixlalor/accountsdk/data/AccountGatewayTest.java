/*
 * Robolectric tests of the account SDK against the test backend's gateway. setUp gives
 * OPAccountConfig both URLs from backend.baseUrl and a freshly generated RSA private key. It
 * registers a client token the gateway recognises and attaches a listener that logs SDK callbacks
 * into events. Tests seed accounts with account(), store tokens in AppRepository, call OthersOauth
 * and wait with answered() for the asynchronous reply. They then inspect the calls the backend
 * received, the started activities and services, and the logged events. The listener is removed
 * after each test.
 */
package com.ixlalor.accountsdk.data;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixlalor.accountsdk.ILoginListener;
import com.ixlalor.accountsdk.auth.factory.OthersOauth;
import com.ixlalor.accountsdk.config.EnvironmentMode;
import com.ixlalor.accountsdk.config.LoginMode;
import com.ixlalor.accountsdk.config.OPAccountConfig;
import com.ixlalor.accountsdk.config.OPAccountConfigProxy;
import com.ixlalor.accountsdk.data.bean.AccountBean;
import com.ixlalor.accountsdk.data.repository.app.AppRepository;
import com.ixlalor.accountsdk.receiver.AccountSDKReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.List;

import alrelio.android.consumer.ScreenTest;
import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Against the stand-in gateway: account info for the stored token (and the expired-token
 * path), and the HeyAuth check that authorizes this app by itself or falls back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountGatewayTest extends ScreenTest {
    private Application app;
    /**
     * Names of the listener callbacks in the order the SDK fired them; cleared by the new test
     * instance each run.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        String url = backend.baseUrl();
        app = RuntimeEnvironment.getApplication();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 2048-bit RSA key; the private key is PKCS#8 encoded and Base64 NO_WRAP keeps it on one
        // line.
        generator.initialize(2048);
        String key = Base64.encodeToString(generator.generateKeyPair().getPrivate().getEncoded(), Base64.NO_WRAP);
        OPAccountConfigProxy.setConfig(new OPAccountConfig(app, "client", "secret", key, EnvironmentMode.TEST,
                LoginMode.OTHERS, "", url, url + "web/", false));
        // The repository is a singleton; tokens are emptied before the valid client token is
        // stored.
        AppRepository.getInstance().clearToken();
        // a client token the gateway issued earlier, so that only the test of a stale one meets the 401 path
        JsonObject clientToken = new JsonObject();
        clientToken.addProperty("access_token", "client-token-1");
        backend.add("sdkClientTokens", "id", clientToken);
        AppRepository.getInstance().setAlitaToken("client-token-1");
        // Registered on the receiver singleton, so tearDown must remove it or later tests would
        // log into a stale list.
        AccountSDKReceiver.getInstance().addListener(new ILoginListener() {
            @Override public void onLogin(Context c) { events.add("login"); }
            @Override public void onLogout(Context c) { events.add("logout"); }
            @Override public void onLoginCancel(Context c) { events.add("cancel"); }
            @Override public void onChanged(Context c) { events.add("changed"); }
            @Override public void onHeyAuthSuccess(Context c) { events.add("heyAuth"); }
            @Override public void onHeyAuthCancel(Context c) { events.add("heyAuthCancel"); }
        });
    }

    @After
    public void tearDown() {
        AccountSDKReceiver.getInstance().removeAllListener();
    }

    /**
     * authApp lists the packages the account already trusts; with no varargs it is empty, so this
     * app is not trusted.
     */
    private void account(String token, String... authorizedApps) {
        JsonObject account = new JsonObject();
        account.addProperty("token", token);
        account.addProperty("userId", "u-1");
        account.addProperty("userName", "Ana");
        JsonArray apps = new JsonArray();
        for (String a : authorizedApps) {
            apps.add(a);
        }
        account.add("authApp", apps);
        backend.add("sdkAccounts", "id", account);
    }

    /** The SDK answers on the main thread after its IO work: run the main looper until it has. */
    private static void answered(java.util.function.BooleanSupplier done) {
        // Re-checks after waiting so that a timeout fails with a message.
        waitFor(done);
        assertTrue("no answer from the SDK", done.getAsBoolean());
    }

    /** Asks the SDK for the account of the stored token, and waits for its answer. */
    private AccountBean accountOfTheStoredToken() {
        // A one-element array lets the anonymous callback hand its result out.
        AccountBean[] got = new AccountBean[1];
        new OthersOauth().getAccountBean(app, new AccountResult<AccountBean>() {
            @Override public void onSuccess(AccountBean data) { got[0] = data; }
            // Failures are ignored, so an error reply surfaces as the "no answer from the SDK"
            // failure.
            @Override public void onFailure(String code, String message) { }
        });
        answered(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void accountInfoComesFromTheGatewayForTheStoredToken() throws Exception {
        account("acc-1");
        // A client token the gateway does not know, so the first call is refused with 401 and
        // triggers a refresh.
        AppRepository.getInstance().setAlitaToken("stale");
        AppRepository.getInstance().setAccountToken("acc-1");
        AccountBean got = accountOfTheStoredToken();

        assertEquals("Ana", got.getUserName());
        assertEquals("acc-1", got.getToken());
        // the stale client token was refused with 401; the SDK fetched a new one and signed the call again
        assertEquals("client_credentials", backend.received("v2/oauth/token").get(0).form("grant_type"));
        List<Backend.Call> sent = backend.received("v2/api/router");
        // The last router call is the retry, which must carry the refreshed client token and a
        // signature.
        Backend.Call last = sent.get(sent.size() - 1);
        assertEquals("user.get.internal", last.form("method"));
        assertEquals(AppRepository.getInstance().getAlitaToken(), last.form("access_token"));
        assertNotNull(last.form("sign"));
    }

    @Test
    public void aTokenWithAPlusSignIsSentAsItIsAndSignedAgainAfterA401() throws Exception {
        // In form encoding a plus sign stands for a space, so the returned token is checked with
        // its plus intact.
        account("acc+1");
        AppRepository.getInstance().setAlitaToken("stale");
        AppRepository.getInstance().setAccountToken("acc+1");
        AccountBean got = accountOfTheStoredToken();

        assertEquals("acc+1", got.getToken());
    }

    @Test
    public void anExpiredTokenIsReportedAs3040ClearedAndHandedToTheAccountApp() throws Exception {
        // No account holds this token, so the gateway refuses it.
        AppRepository.getInstance().setAccountToken("gone");
        String[] code = new String[1];
        new OthersOauth().getAccountBean(app, new AccountResult<AccountBean>() {
            @Override public void onSuccess(AccountBean data) { code[0] = "ok"; }
            @Override public void onFailure(String c, String message) { code[0] = c; }
        });
        answered(() -> code[0] != null);

        // The SDK reports the refusal as code 3040, drops the login and starts the account app's
        // authentication service.
        assertEquals("3040", code[0]);
        assertFalse(new OthersOauth().isLogin(app));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals("com.ixlalor.account.authenticator.AuthenticationService", service.getComponent().getClassName());
    }

    @Test
    public void anAppTheAccountAlreadyTrustsIsAuthorizedWithoutThePage() throws Exception {
        // The account lists this app's package in authApp, so the SDK authorizes by itself and
        // fires the heyAuth callback.
        account("acc-2", app.getPackageName());
        AppRepository.getInstance().setAccountToken("acc-2");
        new OthersOauth().startHepAuthorityActivity(app);
        answered(() -> events.contains("heyAuth"));

        assertTrue(new OthersOauth().hasHepAuthorized(app));
        // No activity is started on that path.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anAppNotYetTrustedGetsTheAuthorizationPage() throws Exception {
        // The account trusts only another package, so the SDK falls back to the authorization page
        // for this token.
        account("acc-3", "some.other.app");
        AppRepository.getInstance().setAccountToken("acc-3");
        new OthersOauth().startHepAuthorityActivity(app);
        answered(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent page = shadowOf(app).getNextStartedActivity();
        assertTrue(page.getStringExtra("extra_url").endsWith("account/sdk/login/#auth?token=acc-3"));
        // Opening the page alone does not mark the app as authorized.
        assertFalse(new OthersOauth().hasHepAuthorized(app));
    }
}
