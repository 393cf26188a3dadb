package app.login;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.user.loginOTP.OTPActivity;
import api2.ApiConstants;
import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J140: the SMS Retriever's broadcast (as Play services sends it) enters the code on the open OTP screen, which sends it for checking. */
@RunWith(RobolectricTestRunner.class)
public class OtpSmsReceiverTest {
    private static final String VERIFY = "consumer/verifyOTPAndCreateConsumer";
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
    public void theCodeInTheSmsIsEnteredAndSentForCheckingAndOtherBroadcastsAreIgnored() throws Exception {
        Robolectric.buildActivity(OTPActivity.class, OTPActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup();
        shadowOf(Looper.getMainLooper()).idle();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("other.action")
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: 111111."));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: 482915."));
        long end = System.currentTimeMillis() + 5000;
        while (backend.received(VERIFY).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, backend.received(VERIFY).size());
        assertEquals("482915", backend.received(VERIFY).get(0).string("OTP"));
    }
}
