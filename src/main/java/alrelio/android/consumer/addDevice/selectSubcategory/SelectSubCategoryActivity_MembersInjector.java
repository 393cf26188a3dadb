/*
 * Assigns the injected presenter and the Glide request manager directly into the activity's
 * package-visible fields, before the activity's initView uses them.
 */
package alrelio.android.consumer.addDevice.selectSubcategory;

import com.bumptech.glide.RequestManager;

public final class SelectSubCategoryActivity_MembersInjector {
  public static void injectPresenter(SelectSubCategoryActivity instance,
      SelectSubCategoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SelectSubCategoryActivity instance,
      RequestManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
