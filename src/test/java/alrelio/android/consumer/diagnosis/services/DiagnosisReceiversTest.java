/*
 * Exercises three broadcast receivers against the test application with no activity running. The
 * headset and storage tests register a receiver with a filter, send broadcasts, and idle the main
 * looper so each broadcast is delivered before the next assertion. The SIM test calls onReceive
 * itself. The storage receiver's effect is checked indirectly: a DiagnosisRunner runs the storage
 * feature with a do-nothing view, and the test reads the status the feature ends with.
 */
package alrelio.android.consumer.diagnosis.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo;
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisRunner;
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The device-state receivers a diagnosis listens to. The headset receiver tells its listener
 * only when a headset is pulled out; the storage receiver records whether a card is mounted, which
 * the storage check reads; the SIM receiver records when the SIM became ready, which the background
 * run reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiagnosisReceiversTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void headsetUnplugTellsTheListenerAndPlugDoesNot() {
        AtomicInteger unplugged = new AtomicInteger();
        // The receiver's callback is incrementAndGet, so the counter holds the number of unplug
        // notifications.
        context.registerReceiver(new EarphonePluggedReceiver(unplugged::incrementAndGet),
                new IntentFilter(Intent.ACTION_HEADSET_PLUG));

        context.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        // sendBroadcast only queues delivery; idling the main looper delivers it before the count
        // is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(0, unplugged.get());

        // State 0 is the unplug and must count exactly once.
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
        // Media broadcasts carry a file URI, and a filter with no data scheme would not match an
        // intent that has data, so the file scheme is required here.
        filter.addDataScheme("file");
        context.registerReceiver(new ExternalMemoryStateReceiver(), filter);

        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///sdcard")));
        shadowOf(getMainLooper()).idle();
        // While mounted, the storage feature ends with status 1.
        assertEquals(1, storageCheck());

        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_EJECT, Uri.parse("file:///sdcard")));
        shadowOf(getMainLooper()).idle();
        // After eject, the same check ends with status -1.
        assertEquals(-1, storageCheck());
    }

    /** A diagnosis run of the storage feature on this device (no second volume): the status it ends with. */
    private int storageCheck() {
        DiagnosisFeatureParameter parameter = new DiagnosisFeatureParameter();
        // ExternalStorage is the only feature in the list, so get(0) below is that feature.
        parameter.setFeatureList(java.util.Collections.singletonList("ExternalStorage"));
        // The view returns no activity and ignores every callback, so the run proceeds without any
        // screen.
        DiagnosisRunner run = new DiagnosisRunner(context, parameter, new AlrelioPref(context), new DiagnosisView() {
            public Activity getActivity() { return null; }
            public void onDiagnosisResult(int featureId, boolean passed) { }
            public void showNextState(int nextState, boolean removeHeader) { }
            public void onFeatureCompleted(int featureId, boolean passed) { }
            public void showBottomSheet(int featureId, BottomSheetInfo info) { }
            public void updateDialog(int state) { }
            public void showInputPrompt(int featureId) { }
            public void showTimeout() { }
        }, features -> kotlin.Unit.INSTANCE);
        run.start();
        // The status is read as soon as start returns, so this relies on the storage feature
        // finishing inside start.
        return run.getFeatures().get(0).getStatus();
    }

    @Test
    public void aReadySimGivesTheBackgroundRunItsActivationDate() {
        // The SIM state is set on the shadow first, because the receiver is handed a bare intent
        // with no extras and reads the state from the telephony service.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        new PhoneStateReceiver().onReceive(context, new Intent("android.intent.action.SIM_STATE_CHANGED"));
        assertNotNull(DiagnosisService.getSimActivationDate());
    }
}
