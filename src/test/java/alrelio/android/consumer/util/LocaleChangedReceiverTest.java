package alrelio.android.consumer.util;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.base.sdk.data.AlrelioPref;
import api2.ApiConstants;
import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J139: a locale change reloads the app's config and the consumer's banners. */
@RunWith(RobolectricTestRunner.class)
public class LocaleChangedReceiverTest {
    private Backend backend;

    /** AlrelioApp reads the server's address in onCreate. */
    @BeforeClass
    public static void pointTheAppAtTheBackend() throws Exception {
        new Backend().start();
        ApiConstants.currentBaseUrl();
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theSystemsLocaleBroadcastReloadsConfigAndBanners() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new AlrelioPref(app).putInt("ConsumerID", 7);
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        long end = System.currentTimeMillis() + 5000;
        while (backend.received("Consumer/getPostBanners").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(7, backend.received("Consumer/getPostBanners").get(0).integer("ConsumerID", 0));
        assertEquals(1, backend.received("Consumer/appConfig").size());
    }
}
