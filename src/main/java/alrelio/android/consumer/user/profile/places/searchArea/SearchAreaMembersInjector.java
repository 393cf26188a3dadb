/*
 * Assigns SearchAreaActivity's two injected fields through one static method per field; the fields
 * are package-private, so only code in this package can set them this way.
 */
package alrelio.android.consumer.user.profile.places.searchArea;

import locations.ConsumerLocationsPresenter;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public final class SearchAreaMembersInjector {
  public static void injectSchedulerProvider(SearchAreaActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectConsumerPresenter(SearchAreaActivity instance,
      ConsumerLocationsPresenter consumerPresenter) {
    instance.consumerPresenter = consumerPresenter;
  }
}
