package alrelio.android.consumer.util;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.data.models.Banner;
import alrelio.base.sdk.data.AlrelioPref;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;

/** A locale change reloads the app's config and the consumer's banners, which home shows from the store. */
@RunWith(RobolectricTestRunner.class)
public class LocaleChangedReceiverTest extends ScreenTest {
    @Test
    public void theSystemsLocaleBroadcastReloadsConfigAndBanners() {
        Application app = RuntimeEnvironment.getApplication();
        new AlrelioPref(app).putInt("ConsumerID", 7);
        backend.add("Banner", "PostId", record("Action", "promo", "PostImage", "https://img.brand.example/promo.png"));
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        waitFor(() -> !backend.received("Consumer/getPostBanners").isEmpty());

        assertEquals(7, backend.received("Consumer/getPostBanners").get(0).integer("ConsumerID", 0));
        assertEquals(1, backend.received("Consumer/appConfig").size());
        waitFor(() -> ConfigStore.get("Banners") != null);
        assertEquals("promo", ConfigStore.<List<Banner>>get("Banners").get(0).getAction());
        // The next launch reads the banners back from the store's file, as banners.
        ConfigStore.registration(app).start();
        assertEquals("promo", ConfigStore.<List<Banner>>get("Banners").get(0).getAction());
    }

    /** The config store outlives a test; the next test class starts without what this one stored. */
    @After
    public void tearDown() {
        ConfigStore.clear();
    }
}
