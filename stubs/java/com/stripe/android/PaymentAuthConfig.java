/*
 * STAND-IN for Stripe's Android SDK (com.stripe:stripe-android), which is not built here: its current
 * versions need newer AndroidX than links with the build's aapt (README.md, "Stand-ins"). Only the
 * members the app calls. No card is ever charged: a payment stays unpaid unless a test's own call
 * (StripeStandIn) sets how it ends.
 */
package com.stripe.android;

/** 3-D Secure 2 screen settings; the stand-in keeps them and shows no screen. */
public final class PaymentAuthConfig {
    private static PaymentAuthConfig instance;
    private final Stripe3ds2Config config;

    private PaymentAuthConfig(Stripe3ds2Config config) {
        this.config = config;
    }

    public static void init(PaymentAuthConfig config) {
        instance = config;
    }

    public static final class Builder {
        private Stripe3ds2Config config;

        public Builder set3ds2Config(Stripe3ds2Config config) {
            this.config = config;
            return this;
        }

        public PaymentAuthConfig build() {
            return new PaymentAuthConfig(config);
        }
    }

    public static final class Stripe3ds2Config {
        final int timeout;
        final Stripe3ds2UiCustomization uiCustomization;

        Stripe3ds2Config(int timeout, Stripe3ds2UiCustomization uiCustomization) {
            this.timeout = timeout;
            this.uiCustomization = uiCustomization;
        }

        public static final class Builder {
            private int timeout = 5;
            private Stripe3ds2UiCustomization uiCustomization;

            public Builder setTimeout(int timeout) {
                this.timeout = timeout;
                return this;
            }

            public Builder setUiCustomization(Stripe3ds2UiCustomization uiCustomization) {
                this.uiCustomization = uiCustomization;
                return this;
            }

            public Stripe3ds2Config build() {
                return new Stripe3ds2Config(timeout, uiCustomization);
            }
        }
    }

    public static final class Stripe3ds2UiCustomization {
        final Stripe3ds2LabelCustomization labelCustomization;

        Stripe3ds2UiCustomization(Stripe3ds2LabelCustomization labelCustomization) {
            this.labelCustomization = labelCustomization;
        }

        public static final class Builder {
            private Stripe3ds2LabelCustomization labelCustomization;

            public Builder setLabelCustomization(Stripe3ds2LabelCustomization labelCustomization) {
                this.labelCustomization = labelCustomization;
                return this;
            }

            public Stripe3ds2UiCustomization build() {
                return new Stripe3ds2UiCustomization(labelCustomization);
            }
        }
    }

    public static final class Stripe3ds2LabelCustomization {
        final int textFontSize;

        Stripe3ds2LabelCustomization(int textFontSize) {
            this.textFontSize = textFontSize;
        }

        public static final class Builder {
            private int textFontSize;

            public Builder setTextFontSize(int textFontSize) {
                this.textFontSize = textFontSize;
                return this;
            }

            public Stripe3ds2LabelCustomization build() {
                return new Stripe3ds2LabelCustomization(textFontSize);
            }
        }
    }
}
