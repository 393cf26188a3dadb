/*
 * Static setters that assign a RepairRequestPresenter, a Glide RequestManager and an
 * AddressPresenter straight into a TrackDetailsActivity's fields. Each call replaces whatever the
 * field held and makes no null check.
 */
package alrelio.android.consumer.service.track.trackDetails;

import com.bumptech.glide.RequestManager;

import app.address2.AddressPresenter;
import repairrequest.RepairRequestPresenter;

/**
 * Sets TrackDetailsActivity's injected fields directly, which is why they are package-private.
 */
public final class TrackDetailsActivityInjector {

    public static void injectPresenter(TrackDetailsActivity instance, RepairRequestPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectImageLoader(TrackDetailsActivity instance, RequestManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectDetailsFormatter(TrackDetailsActivity instance, AddressPresenter detailsFormatter) {
        instance.detailsFormatter = detailsFormatter;
    }
}
