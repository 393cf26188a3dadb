/*
 * Supplies an Alrelio instance with its AlrelioPref through Dagger's MembersInjector contract.
 * injectMembers asks the provider for a value on every call and passes it to the static
 * injectSetAlrelioPref. Other injection code can also call injectSetAlrelioPref directly with a
 * value it already holds.
 */
package alrelio.base.sdk.base.activity;

import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects via the setter rather than a field, so any logic inside setAlrelioPref runs on
 * injection.
 */
public final class Alrelio_MembersInjector implements MembersInjector<Alrelio> {
  private final Provider<AlrelioPref> alrelioPrefProvider;

  public Alrelio_MembersInjector(Provider<AlrelioPref> alrelioPrefProvider) {
    this.alrelioPrefProvider = alrelioPrefProvider;
  }

  @Override
  public void injectMembers(Alrelio instance) {
    injectSetAlrelioPref(instance, alrelioPrefProvider.get());
  }

  public static MembersInjector<Alrelio> create(Provider<AlrelioPref> alrelioPrefProvider) {
    return new Alrelio_MembersInjector(alrelioPrefProvider);
  }

  public static void injectSetAlrelioPref(Alrelio instance, AlrelioPref alrelioPref) {
    instance.setAlrelioPref(alrelioPref);
  }
}
