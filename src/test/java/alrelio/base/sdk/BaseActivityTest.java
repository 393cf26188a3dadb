/*
 * Builds a minimal BaseActivity subclass with Robolectric and checks what the base class does
 * around it. After setup the subclass's layout binding and component exist, and the status banner
 * is hidden while online. The banner shows the offline text once AppState turns offline, and two
 * network-change calls publish a single "appOnline" event. Extras wrapped by SecurityUtilsKt come
 * back on unwrap only for an intent aimed at this app's own screen. AppState is a static flag, so
 * every test starts and ends online.
 */
package alrelio.base.sdk;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.android.BaseDependencyInjectorComponent;
import alrelio.base.sdk.base.activity.BaseActivity;
import alrelio.base.sdk.base.activity.BaseActivityModule;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;
import bindings.ServFragmentAttentionInstructionBinding;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A screen on the base SDK's BaseActivity: its layout goes inside the base layout, the banner tells
 * the connection state, and the extras one screen wraps are what the next one unwraps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    /** The smallest screen: it shows the base SDK's instruction layout. */
    public static class Screen extends BaseActivity<String, BaseDependencyInjectorComponent, ServFragmentAttentionInstructionBinding> {
        /**
         * Set during setup by callDependencyInjector, so the first test can see that
         * createBaseActivityComponent's value is what getBaseActivityComponent returns by the time
         * injection runs.
         */
        String component;

        @Override public void accessTokenExpired() { }
        @Override protected int getLayoutId() { return R.layout.serv_fragment_attention_instruction; }
        @Override public boolean setPortraitOrientationOnly() { return true; }
        @Override protected BaseView getBaseView() { return null; }
        @Override protected String createBaseActivityComponent(BaseActivityModule module) { return "activity-component"; }
        @Override protected BaseDependencyInjectorComponent initialiseDaggerInjector(BaseViewModule module) { return null; }
        /**
         * Besides recording the component, this also points the inherited context field at this
         * activity.
         */
        @Override protected void callDependencyInjector(BaseDependencyInjectorComponent injector) { component = getBaseActivityComponent(); context = this; }
        @Override protected void handleIfAlrelioIsNull() { }
    }

    /**
     * Running both before and after every test resets the static online flag, so an offline test
     * cannot leave later tests seeing the app offline.
     */
    @Before
    @After
    public void online() {
        AppState.setIsOnline(true);
    }

    @Test
    public void inflatesTheScreenInsideTheBaseLayout() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        assertNotNull(screen.getBinding().btnContinue);
        assertEquals("activity-component", screen.component);
        assertNotNull(screen.getSupportActionBar());
        assertEquals(View.GONE, screen.findViewById(R.id.appStatusLayout).getVisibility());
    }

    @Test
    public void showsTheOfflineBannerWhileOffline() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        AppState.setIsOnline(false);
        // The flag is flipped after setup, so the banner is refreshed by hand before its
        // visibility and text are read.
        screen.showAppStatus();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.appStatusLayout).getVisibility());
        assertEquals(screen.getString(R.string.app_state_offline),
                ((android.widget.TextView) screen.findViewById(R.id.appStatusText)).getText().toString());
    }

    @Test
    public void comingBackOnlineReachesTheScreensThatListenForIt() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        java.util.List<Object> heard = new java.util.ArrayList<>();
        // The list is both the owner key later handed to disposeAll and the sink that records
        // every published value.
        app.common.DisposableManager.subscribe("appOnline", heard, heard::add);

        screen.onNetworkChanged();
        // A second change while still online must not publish again: the two calls leave exactly
        // one true in the list.
        screen.onNetworkChanged();
        app.common.DisposableManager.disposeAll(heard);

        assertEquals(java.util.Collections.singletonList(true), heard);
    }

    @Test
    public void theNextScreenReadsOnlyTheExtrasWrappedForIt() {
        Screen from = Robolectric.buildActivity(Screen.class).setup().get();
        // Wrapped for this app's own Screen class, the "flow" extra is readable again after
        // unwrapping.
        Intent intent = SecurityUtilsKt.wrapIntentForSecurity(new Intent(from, Screen.class).putExtra("flow", "claim"));
        SecurityUtilsKt.unwrapSecureIntent(intent, from);
        assertEquals("claim", intent.getStringExtra("flow"));

        // This is the same wrap, but aimed at a class in another package: unwrapping against this
        // activity must drop the "flow" extra or leave no extras at all.
        Intent foreign = SecurityUtilsKt.wrapIntentForSecurity(new Intent().setClassName("other.app", "other.app.Screen").putExtra("flow", "claim"));
        SecurityUtilsKt.unwrapSecureIntent(foreign, from);
        assertTrue(foreign.getExtras() == null || !foreign.hasExtra("flow"));
    }
}
