/*
 * STAND-IN for Stripe's Android SDK (com.stripe:stripe-android), which is not built here: its current
 * versions need newer AndroidX than links with the build's aapt (README.md, "Stand-ins"). Only the
 * members the app calls. No card is ever charged: a payment stays unpaid unless a test's own call
 * (StripeStandIn) sets how it ends.
 */
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private static PaymentConfiguration instance;
    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    public static PaymentConfiguration getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized");
        }
        return instance;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
