/*
 * Robolectric tests of the account SDK's HeyAuth entry points. Each test first installs an
 * OPAccountConfig in TEST mode with LoginMode.OTHERS and empties AppRepository's tokens. Each test
 * then checks the activity the SDK starts from the Application. No activity is started when a hep
 * token exists or when no account token is stored. A LoginCommonActivity carries an auth URL for a
 * given token, and after logout it carries the login page URL. Both URLs start with the configured
 * web base URL.
 */
package com.ixlalor.accountsdk.auth.hepauth;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixlalor.accountsdk.auth.factory.OthersOauth;
import com.ixlalor.accountsdk.config.EnvironmentMode;
import com.ixlalor.accountsdk.config.LoginMode;
import com.ixlalor.accountsdk.config.OPAccountConfig;
import com.ixlalor.accountsdk.config.OPAccountConfigProxy;
import com.ixlalor.accountsdk.data.repository.app.AppRepository;
import com.ixlalor.accountsdk.data.repository.user.UserRepository;
import com.ixlalor.accountsdk.ui.login.LoginCommonActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The HeyAuth check stops before any request when it has nothing to do, and a logout
 * clears the session and opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HepCheckAuthTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Set through the proxy before any SDK call; the second URL is the web base that every
        // extra_url checked below begins with.
        OPAccountConfigProxy.setConfig(new OPAccountConfig(app, "client", "secret", "", EnvironmentMode.TEST,
                LoginMode.OTHERS, "", "http://127.0.0.1:9/", "http://127.0.0.1:9/web/", false));
        // AppRepository is a singleton, so tokens a previous test stored would otherwise decide
        // this test's outcome.
        AppRepository.getInstance().clearToken();
    }

    @Test
    public void anAlreadyAuthorizedAppOrAMissingAccountTokenOpensNothing() {
        // A hep token is already present, so the check opens nothing.
        AppRepository.getInstance().setHepToken("hep-1");
        new OthersOauth().startHepAuthorityActivity(app);
        assertNull(shadowOf(app).getNextStartedActivity());

        // With no tokens at all, the missing account token also stops the check before any page.
        AppRepository.getInstance().clearToken();
        new OthersOauth().startHepAuthorityActivity(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void manualAuthorizationOpensTheHeyAuthPageForTheToken() {
        // The page URL is the web base, then the SDK login path, with the given account token in
        // the URL fragment.
        new ManualAuth().startAuthHep("acc-9", app);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginCommonActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/web/account/sdk/login/#auth?token=acc-9", page.getStringExtra("extra_url"));
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheLoginPage() {
        AppRepository.getInstance().setAccountToken("acc-1");
        AppRepository.getInstance().setHepToken("hep-1");
        // Runs the main looper afterwards so work the logout posts to the main thread has finished
        // before the checks.
        UserRepository.getInstance().logout(app, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new OthersOauth().isLogin(app));
        // Both the account session and the hep token are cleared, and the login page is opened.
        assertEquals("", AppRepository.getInstance().getHepToken());
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("http://127.0.0.1:9/web/account/sdk/login", page.getStringExtra("extra_url"));
    }
}
