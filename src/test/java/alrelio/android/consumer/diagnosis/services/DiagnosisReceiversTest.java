package alrelio.android.consumer.diagnosis.services;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * J143: the device-state receivers a diagnosis listens to. The headset receiver tells its listener
 * only when a headset is pulled out; the storage receiver records whether a card is mounted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiagnosisReceiversTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void headsetUnplugTellsTheListenerAndPlugDoesNot() {
        AtomicInteger unplugged = new AtomicInteger();
        context.registerReceiver(new EarphonePluggedReceiver(unplugged::incrementAndGet),
                new IntentFilter(Intent.ACTION_HEADSET_PLUG));

        context.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(getMainLooper()).idle();
        assertEquals(0, unplugged.get());

        context.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, unplugged.get());

        // No state at all is not an unplug.
        context.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, unplugged.get());
    }

    @Test
    public void storageReceiverRecordsMountedThenEjected() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_EJECT);
        filter.addDataScheme("file");
        context.registerReceiver(new ExternalMemoryStateReceiver(), filter);

        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///sdcard")));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ConfigStore.getInt("diagnosisExternalMemoryStateKey", -1));

        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_EJECT, Uri.parse("file:///sdcard")));
        shadowOf(getMainLooper()).idle();
        assertEquals(0, ConfigStore.getInt("diagnosisExternalMemoryStateKey", -1));
    }
}
