package alrelio.android.consumer.home;

import injection.Injector;

public final class HomeActivity_MembersInjector implements Injector<HomeActivity> {

  /**
   * Writes the field directly, so presenter in HomeActivity must not become private.
   */
  public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
