/*
 * STAND-IN for Stripe's Android SDK (com.stripe:stripe-android), which is not built here: its current
 * versions need newer AndroidX than links with the build's aapt (README.md, "Stand-ins"). Only the
 * members the app calls. No card is ever charged: a payment stays unpaid unless a test's own call
 * (StripeStandIn) sets how it ends.
 */
package com.stripe.android.model;

public final class PaymentMethod {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
