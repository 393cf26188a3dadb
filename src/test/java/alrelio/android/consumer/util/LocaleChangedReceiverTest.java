package alrelio.android.consumer.util;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.ScreenTest;
import alrelio.base.sdk.data.AlrelioPref;

import static org.junit.Assert.assertEquals;

/** J139: a locale change reloads the app's config and the consumer's banners. */
@RunWith(RobolectricTestRunner.class)
public class LocaleChangedReceiverTest extends ScreenTest {
    @Test
    public void theSystemsLocaleBroadcastReloadsConfigAndBanners() {
        Application app = RuntimeEnvironment.getApplication();
        new AlrelioPref(app).putInt("ConsumerID", 7);
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        waitFor(() -> !backend.received("Consumer/getPostBanners").isEmpty());

        assertEquals(7, backend.received("Consumer/getPostBanners").get(0).integer("ConsumerID", 0));
        assertEquals(1, backend.received("Consumer/appConfig").size());
    }
}
