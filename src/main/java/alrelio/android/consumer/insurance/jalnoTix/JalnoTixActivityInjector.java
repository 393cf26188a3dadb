/*
 * Static setters that assign values straight into a JalnoTixActivity's fields. injectImageLoader
 * puts the RequestManager into the field named planRepository.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import com.bumptech.glide.RequestManager;

public final class JalnoTixActivityInjector {

    public static void injectImageLoader(JalnoTixActivity instance, RequestManager imageLoader) {
        instance.planRepository = imageLoader;
    }

    /**
     * Throws ClassCastException unless o is a JalnoTixPresenter2.
     */
    public static void injectPresenter(JalnoTixActivity instance, Object o) {
        instance.activationPresenter = (JalnoTixPresenter2) o;
    }
}
