/*
 * Sets the presenter on a VideoVerificationActivity by writing its package-private field directly
 * from the same package.
 */
package alrelio.android.consumer.common.videoUtility;

import app.verification.VideoVerificationPresenter;

public final class VideoVerificationActivityMembersInjector {

  public static void injectPresenter(VideoVerificationActivity instance,
      VideoVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
