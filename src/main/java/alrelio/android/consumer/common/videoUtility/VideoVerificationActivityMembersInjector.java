package alrelio.android.consumer.common.videoUtility;

import app.verification.VideoVerificationPresenter;

import te.b_2;

/**
 * Writes the presenter straight into the package-private field.
 */
public final class VideoVerificationActivityMembersInjector implements b_2<VideoVerificationActivity> {

  public static void injectPresenter(VideoVerificationActivity instance,
      VideoVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
