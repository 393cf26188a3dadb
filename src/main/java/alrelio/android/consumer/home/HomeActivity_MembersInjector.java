/*
 * Writes the presenter into HomeActivity's package-private field, so the two must share this
 * package.
 */
package alrelio.android.consumer.home;

public final class HomeActivity_MembersInjector {

  public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
