package com.google.android.gms.auth.api.phone;

import android.content.Context;

/**
 * Stand-in for Google Play services' SMS Retriever API (play-services-auth-api-phone), which needs
 * Play services on the device. Only the members the app calls: the client, and the broadcast's
 * action and extras as the real API names them. A test delivers an SMS by sending that broadcast.
 */
public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }

    private SmsRetriever() {
    }
}
