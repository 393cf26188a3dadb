/*
 * STAND-IN for Stripe's Android SDK (com.stripe:stripe-android), which is not built here: its current
 * versions need newer AndroidX than links with the build's aapt (README.md, "Stand-ins"). Only the
 * members the app calls. No card is ever charged: a payment stays unpaid unless a test's own call
 * (StripeStandIn) sets how it ends.
 */
package com.stripe.android.model;

/** A card as the card form read it. */
public final class Card {
    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public String getCvc() {
        return cvc;
    }
}
