/*
 * STAND-IN for Stripe's Android SDK (com.stripe:stripe-android), which is not built here: its current
 * versions need newer AndroidX than links with the build's aapt (README.md, "Stand-ins"). Only the
 * members the app calls. No card is ever charged: a payment stays unpaid unless a test's own call
 * (StripeStandIn) sets how it ends.
 */
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The Google Pay button of the payment form; Google Pay is never offered here, so it stays hidden. */
public class GooglePayButton extends FrameLayout {
    public GooglePayButton(Context context) {
        super(context);
    }

    public GooglePayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
