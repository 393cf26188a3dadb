/*
 * Sets the fragment's package-visible presenter field so Dagger can inject it without a public
 * setter.
 */
package app.ui.servicecenter;

public final class ServiceCenterFragment_MembersInjector {
  public static void injectPresenter(ServiceCenterFragment instance,
      ServiceCentersPresenter presenter) {
    instance.serviceCentersPresenter = presenter;
  }
}
