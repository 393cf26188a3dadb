package com.google.android.play.core.review;

/**
 * STAND-IN for Play Core's in-app review (com.google.android.play:review, served only by Google's
 * Maven): there is no Play Store here, so no review is ever granted. Only the members the app calls.
 */
public final class ReviewInfo {
    private ReviewInfo() {
    }
}
