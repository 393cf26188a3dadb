package alrelio.android.consumer.addDevice.selectSubcategory;

import com.bumptech.glide.RequestManager;

import te.b_2;

/**
 * Assigns fields directly, which is why those activity fields are package-private.
 */
public final class SelectSubCategoryActivity_MembersInjector implements b_2<SelectSubCategoryActivity> {
  public static void injectPresenter(SelectSubCategoryActivity instance,
      SelectSubCategoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SelectSubCategoryActivity instance,
      RequestManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
