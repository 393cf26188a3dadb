package app.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import logging.Logger;

import alrelio.android.consumer.user.loginOTP.OTPActivity;

/**
 * Receives the OTP sms from the SMS retriever.
 * The activity context is passed in, so that the digits can be filled directly into the otp layout.
 * The first four digits are filled in, the fifth and sixth as well when the code is long enough.
 */

public class OtpSmsReceiver extends BroadcastReceiver
{
    /**
     * onReceive ignores its own context argument and uses this one, which must be an OTPActivity.
     */
    private Context context;

    public OtpSmsReceiver (Context context)
    {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Logger.debug("intent action : " + intent.getAction());
        // Broadcasts with any other action are ignored.
        if(SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()))
        {
            final Bundle extras = intent.getExtras();
            if(extras != null)
            {
                final Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                // A missing status ends handling without touching the screen.
                if(status==null)
                    return;
                if (status.getStatusCode() == CommonStatusCodes.SUCCESS)
                {
                    // Obtain the SMS message content from the extras as a String.
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Logger.debug("Message received");

                    if (!TextUtils.isEmpty(message))
                    {
                        // Runs of characters other than digits, '-' and '?' become one space, then
                        // the ends are trimmed: "Your code: 482915." gives "482915".
                        String otp = message.replaceAll("[^-?0-9]+"," ").trim();
                        Logger.info("OTP CODE received");
                        // The cast requires the context passed at construction to be an
                        // OTPActivity.
                        OTPActivity activity = (OTPActivity) this.context;
                        if(activity != null)
                        {
                            activity.getBinding().inputEditText1.setText(String.valueOf(otp.charAt(0)));
                            activity.getBinding().inputEditText2.setText(String.valueOf(otp.charAt(1)));
                            activity.getBinding().inputEditText3.setText(String.valueOf(otp.charAt(2)));
                            activity.getBinding().inputEditText4.setText(String.valueOf(otp.charAt(3)));
                            // Boxes five and six are filled only when the code has at least six
                            // characters; a four-character code fills the first four.
                            if(otp.split(" ")[0].length()>5)
                            {
                                activity.getBinding().inputEditText5.setText(String.valueOf(otp.charAt(4)));
                                activity.getBinding().inputEditText6.setText(String.valueOf(otp.charAt(5)));
                            }
                        }
                    }
                }
            }
        }
    }
}
