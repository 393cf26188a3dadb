package alrelio.android.consumer.home;

import te.b_2;

public final class HomeActivity_MembersInjector implements b_2<HomeActivity> {

  /**
   * Writes the field directly, so presenter in HomeActivity must not become private.
   */
  public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
