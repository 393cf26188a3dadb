/*
 * STAND-IN for Stripe's Android SDK (com.stripe:stripe-android), which is not built here: its current
 * versions need newer AndroidX than links with the build's aapt (README.md, "Stand-ins"). Only the
 * members the app calls. No card is ever charged: a payment stays unpaid unless a test's own call
 * (StripeStandIn) sets how it ends.
 */
package com.stripe.android;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.stripe.android.model.Card;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.Token;

import java.util.UUID;

public class Stripe {
    /** The request code of the confirmation result (the real SDK's PAYMENT_REQUEST_CODE). */
    public static final int PAYMENT_REQUEST_CODE = 50000;

    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /**
     * Records the confirmation. The real SDK opens its authentication screen and reports through
     * the activity's onActivityResult; the stand-in opens nothing, so the app hears only what a
     * test delivers.
     */
    public void confirmPayment(ComponentActivity activity, ConfirmPaymentIntentParams params) {
        StripeStandIn.CONFIRMED.add(params);
    }

    /** Answers a confirmation result with the outcome a test set (unpaid otherwise). */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE) {
            return false;
        }
        callback.onSuccess(new PaymentIntentResult(new PaymentIntent(StripeStandIn.paymentIntentId, StripeStandIn.outcome)));
        return true;
    }

    /**
     * Turns the card into a one-time token. The real SDK sends the card to Stripe, which keeps it;
     * the stand-in keeps nothing and answers a fresh token id, which charges nothing by itself.
     */
    public void createToken(Card card, ApiResultCallback<Token> callback) {
        callback.onSuccess(new Token("tok_" + UUID.randomUUID().toString().replace("-", "")));
    }
}
