/*
 * STAND-IN for Stripe's Android SDK (com.stripe:stripe-android), which is not built here: its current
 * versions need newer AndroidX than links with the build's aapt (README.md, "Stand-ins"). Only the
 * members the app calls. No card is ever charged: a payment stays unpaid unless a test's own call
 * (StripeStandIn) sets how it ends.
 */
package com.stripe.android;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.StripeIntent;

import java.util.ArrayList;
import java.util.List;

/** What the stand-in SDK was asked to do, and how a test wants the next confirmation to end. */
public final class StripeStandIn {
    /** Every confirmation the app started, oldest first. */
    public static final List<ConfirmPaymentIntentParams> CONFIRMED = new ArrayList<>();

    /** How confirmations end; unpaid unless a test sets it. */
    public static StripeIntent.Status outcome = StripeIntent.Status.RequiresPaymentMethod;

    /** The id the confirmed PaymentIntent reports. */
    public static String paymentIntentId = "pi_standin";

    private StripeStandIn() {
    }

    public static void reset() {
        CONFIRMED.clear();
        outcome = StripeIntent.Status.RequiresPaymentMethod;
        paymentIntentId = "pi_standin";
    }
}
