/*
 * Opens OTPActivity and feeds it SMS Retriever intents, then checks what the verify request
 * carries. The first test sends real broadcasts through the application: one with a foreign action
 * and one genuine. It then confirms that exactly one verify request is sent, carrying the six
 * digits from the genuine message. The second test calls OtpSmsReceiver.onReceive directly with a
 * four-digit code. It checks that only the first four boxes are filled and that no verify request
 * is sent.
 */
package app.login;

import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.user.loginOTP.OTPActivity;
import app.binding.FormScreenBinding3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SMS Retriever's broadcast (as Play services sends it) enters the code on the open OTP screen, which sends it for checking. */
@RunWith(RobolectricTestRunner.class)
public class OtpSmsReceiverTest extends ScreenTest {
    /**
     * This endpoint path is shared by every assertion on the verify request.
     */
    private static final String VERIFY = "consumer/verifyOTPAndCreateConsumer";

    @Test
    public void theCodeInTheSmsIsEnteredAndSentForCheckingAndOtherBroadcastsAreIgnored() throws Exception {
        Robolectric.buildActivity(OTPActivity.class, OTPActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup();
        idle();
        // Play services, which sends the SMS Retriever's broadcast, holds the permission that the
        // screen's receiver asks of its sender.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);

        // This broadcast has valid extras but the wrong action. If it were acted on, a second
        // verify request with 111111 would appear, and the count check below would fail.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("other.action")
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: 111111."));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: 482915."));
        waitFor(() -> !backend.received(VERIFY).isEmpty());

        // The sleep and the idle give any late duplicate request time to arrive, so the check that
        // exactly one request was sent is meaningful.
        Thread.sleep(300);
        idle();
        assertEquals(1, backend.received(VERIFY).size());
        // Only the digits are taken from "Your code: 482915." and sent as the OTP.
        assertEquals("482915", backend.received(VERIFY).get(0).string("OTP"));
    }

    @Test
    public void aFourDigitCodeFillsFourBoxesAndOtherDigitsInTheSmsAreLeftOut() throws Exception {
        OTPActivity activity = Robolectric.buildActivity(OTPActivity.class,
                OTPActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        idle();

        // The receiver is called directly rather than through a broadcast, so no sender permission
        // is needed here.
        new OtpSmsReceiver(activity).onReceive(activity, new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: 4829. Valid for 10 minutes."));
        idle();

        FormScreenBinding3 boxes = (FormScreenBinding3) activity.getBinding();
        // The four digits of "4829" land in boxes one to four, in order.
        assertEquals("4829", "" + boxes.inputEditText1.getText() + boxes.inputEditText2.getText()
                + boxes.inputEditText3.getText() + boxes.inputEditText4.getText());
        // The "10" from "Valid for 10 minutes" does not spill into boxes five and six, which stay
        // empty.
        assertEquals("", boxes.inputEditText5.getText().toString() + boxes.inputEditText6.getText());
        // With two boxes left empty, no verify request is made.
        assertTrue(backend.received(VERIFY).isEmpty());
    }
}
