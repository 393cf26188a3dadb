package alrelio.android.consumer.service.track.trackRequest;

import com.bumptech.glide.RequestManager;

/**
 * Sets the activity's injected fields directly, which is why they are package-private.
 */
public final class TrackRequestActivityInjector {

    public static void injectImageLoader(TrackRequestActivity instance, RequestManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectPresenter(TrackRequestActivity instance, TrackRequestPresenter presenter) {
        instance.presenter = presenter;
    }
}
