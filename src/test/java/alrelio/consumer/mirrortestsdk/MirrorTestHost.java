/*
 * Base class for the mirror-test SDK tests. Before each test it builds that SDK's facade with the
 * backend's URL for all four base URLs, grants CAMERA and creates a plain host activity for the
 * facade to start screens from. Subclasses pass callback to the facade and assert on codes.
 */
package alrelio.consumer.mirrortestsdk;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import alrelio.android.consumer.ScreenTest;
import alrelio.base.sdk.base.OnCompletionCallback;
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio;

import static org.robolectric.Shadows.shadowOf;

/** The host app of the mirror-test SDK's tests: the SDK built against the stand-in backend, camera granted, the codes it ends with. */
public abstract class MirrorTestHost extends ScreenTest {
    protected Activity host;
    /**
     * Holds each completion's code in arrival order; the other callback arguments are ignored.
     */
    protected final List<Integer> codes = new ArrayList<>();

    protected final OnCompletionCallback callback = new OnCompletionCallback() {
        @Override
        public void onComplete(int code, String uuid, String referenceId, HashMap<String, Object> result, Bundle extras, int requestCode) {
            codes.add(code);
        }

        @Override
        public void onAccessTokenExpired(int requestCode) {
        }

        @Override
        public void sendAnalyticsEvent(String name, HashMap<String, Object> params, int requestCode) {
        }
    };

    @Before
    public void buildTheSdk() {
        String url = backend.baseUrl();
        Alrelio.init(RuntimeEnvironment.getApplication(), "Diagnose", false).setBaseUrls(url, url, url, url).build();
        // Granted before any screen opens, so the SDK's screens find the camera permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }
}
