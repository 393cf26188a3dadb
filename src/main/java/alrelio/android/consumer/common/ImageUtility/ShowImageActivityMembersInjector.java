/*
 * Sets the package-private Glide request manager and document presenter fields of
 * ShowImageActivity, which onCreate and initView read.
 */
package alrelio.android.consumer.common.ImageUtility;

import com.bumptech.glide.RequestManager;

public final class ShowImageActivityMembersInjector {
  public static void injectGlide(final ShowImageActivity instance, final RequestManager glide) {
    instance.glideRequests = glide;
  }

  public static void injectDocumentHandler(final ShowImageActivity instance,
      final DeleteDocumentPresenter documentHandler) {
    instance.documentHandler = documentHandler;
  }
}
