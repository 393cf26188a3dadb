/*
 * Sets the package-private presenter field of ImageUtilityActivity, which onCreate later attaches
 * as the screen's presenter.
 */
package alrelio.android.consumer.common.ImageUtility;

import app.presenter.DefaultServicePresenter;

public final class ImageUtilityActivityMembersInjector {
  public static void injectPresenter(final ImageUtilityActivity instance,
      final DefaultServicePresenter presenter) {
    instance.presenter = presenter;
  }
}
