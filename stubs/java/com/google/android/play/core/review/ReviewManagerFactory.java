package com.google.android.play.core.review;

import android.content.Context;

/**
 * STAND-IN for Play Core's ReviewManagerFactory (see ReviewInfo).
 */
public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
