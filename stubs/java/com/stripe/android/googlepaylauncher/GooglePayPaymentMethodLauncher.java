/*
 * STAND-IN for Stripe's Android SDK (com.stripe:stripe-android), which is not built here: its current
 * versions need newer AndroidX than links with the build's aapt (README.md, "Stand-ins"). Only the
 * members the app calls. No card is ever charged: a payment stays unpaid unless a test's own call
 * (StripeStandIn) sets how it ends.
 */
package com.stripe.android.googlepaylauncher;

import androidx.activity.ComponentActivity;

import com.stripe.android.model.PaymentMethod;

/** Google Pay is never available here: the launcher reports "not ready" and presents nothing. */
public class GooglePayPaymentMethodLauncher {
    public interface ReadyCallback {
        void onReady(boolean isReady);
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public abstract static class Result {
        private Result() {
        }

        public static final class Completed extends Result {
            private final PaymentMethod paymentMethod;

            public Completed(PaymentMethod paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public PaymentMethod getPaymentMethod() {
                return paymentMethod;
            }
        }

        public static final class Canceled extends Result {
        }

        public static final class Failed extends Result {
            private final Throwable error;

            public Failed(Throwable error) {
                this.error = error;
            }

            public Throwable getError() {
                return error;
            }
        }
    }

    public static final class BillingAddressConfig {
    }

    public static final class Config {
        public Config(GooglePayEnvironment environment, String merchantCountryCode, String merchantName,
                      boolean isEmailRequired, BillingAddressConfig billingAddressConfig,
                      boolean existingPaymentMethodRequired) {
        }
    }

    private final ResultCallback resultCallback;

    public GooglePayPaymentMethodLauncher(ComponentActivity activity, Config config,
                                          ReadyCallback readyCallback, ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        readyCallback.onReady(false);
    }

    public void present(String currencyCode) {
        resultCallback.onResult(new Result.Canceled());
    }
}
