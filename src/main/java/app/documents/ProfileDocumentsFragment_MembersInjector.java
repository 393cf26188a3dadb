/*
 * Static setters that inject the presenter and the Glide request manager straight into the
 * fragment's package-visible fields.
 */
package app.documents;

import com.bumptech.glide.RequestManager;

public final class ProfileDocumentsFragment_MembersInjector {
  public static void injectPresenter(ProfileDocumentsFragment instance, DocumentsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGlideManager(ProfileDocumentsFragment instance,
      RequestManager glideManager) {
    instance.glideManager = glideManager;
  }
}
