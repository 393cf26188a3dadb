/*
 * Writes the image loader and presenter straight into the activity's package-visible fields; the
 * activity uses the loader in view holders and the presenter in initView and onDestroy.
 */
package alrelio.android.consumer.faqs;

import com.bumptech.glide.RequestManager;

public final class FAQActivityInjector {
    public static void injectImageLoader(FAQActivity instance, RequestManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectPresenter(FAQActivity instance, FaqPresenter faqPresenter) {
        instance.faqPresenter = faqPresenter;
    }
}
