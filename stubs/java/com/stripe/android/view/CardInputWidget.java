/*
 * STAND-IN for Stripe's Android SDK (com.stripe:stripe-android), which is not built here: its current
 * versions need newer AndroidX than links with the build's aapt (README.md, "Stand-ins"). Only the
 * members the app calls. No card is ever charged: a payment stays unpaid unless a test's own call
 * (StripeStandIn) sets how it ends.
 */
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * The card form: number, expiry (MM/YY) and CVC. It hands out a card only when all three are
 * complete, and tells the listener as each part completes.
 */
public class CardInputWidget extends LinearLayout {
    private final EditText number;
    private final EditText expiry;
    private final EditText cvc;
    private CardInputListener listener;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        number = field(context, "Card number", CardInputListener.FocusField.CardNumber);
        expiry = field(context, "MM/YY", CardInputListener.FocusField.ExpiryDate);
        cvc = field(context, "CVC", CardInputListener.FocusField.Cvc);
        number.addTextChangedListener(afterChange(() -> {
            if (numberComplete() && listener != null) listener.onCardComplete();
        }));
        expiry.addTextChangedListener(afterChange(() -> {
            if (expiryComplete() && listener != null) listener.onExpirationComplete();
        }));
        cvc.addTextChangedListener(afterChange(() -> {
            if (cvcComplete() && listener != null) listener.onCvcComplete();
        }));
    }

    private EditText field(Context context, String hint, CardInputListener.FocusField focusField) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && listener != null) listener.onFocusChange(focusField);
        });
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, focusField == CardInputListener.FocusField.CardNumber ? 2 : 1));
        return editText;
    }

    private static TextWatcher afterChange(Runnable r) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                r.run();
            }
        };
    }

    /** The form asks no postal code here; the settings are kept for the real widget's callers. */
    public void setPostalCodeEnabled(boolean enabled) {
    }

    public void setPostalCodeRequired(boolean required) {
    }

    public void setCardInputListener(CardInputListener listener) {
        this.listener = listener;
    }

    /** Types a card into the form, as a user would. */
    public void setCardNumber(String value) {
        number.setText(value);
    }

    public void setExpiryDate(int month, int year) {
        expiry.setText(String.format(java.util.Locale.ROOT, "%02d/%02d", month, year % 100));
    }

    public void setCvcCode(String value) {
        cvc.setText(value);
    }

    private String digits(EditText e) {
        return e.getText().toString().replaceAll("[^0-9]", "");
    }

    private boolean numberComplete() {
        int n = digits(number).length();
        return n >= 12 && n <= 19;
    }

    private boolean expiryComplete() {
        String d = digits(expiry);
        if (d.length() != 4) return false;
        int month = Integer.parseInt(d.substring(0, 2));
        return month >= 1 && month <= 12;
    }

    private boolean cvcComplete() {
        int n = digits(cvc).length();
        return n == 3 || n == 4;
    }

    /** The card, or null while any part is incomplete. */
    public Card getCard() {
        if (!numberComplete() || !expiryComplete() || !cvcComplete()) {
            return null;
        }
        String d = digits(expiry);
        return new Card(digits(number), Integer.parseInt(d.substring(0, 2)), 2000 + Integer.parseInt(d.substring(2)), digits(cvc));
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        Card card = getCard();
        return card == null ? null : PaymentMethodCreateParams.create(card);
    }
}
