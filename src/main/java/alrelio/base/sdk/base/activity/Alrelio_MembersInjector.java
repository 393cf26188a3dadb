package alrelio.base.sdk.base.activity;

import alrelio.base.sdk.data.AlrelioPref;

import sf.a_2;

import dagger.MembersInjector;

/**
 * Injects via the setter rather than a field, so any logic inside setAlrelioPref runs on
 * injection.
 */
public final class Alrelio_MembersInjector implements MembersInjector<Alrelio> {
  private final a_2<AlrelioPref> alrelioPrefProvider;

  public Alrelio_MembersInjector(a_2<AlrelioPref> alrelioPrefProvider) {
    this.alrelioPrefProvider = alrelioPrefProvider;
  }

  @Override
  public void injectMembers(Alrelio instance) {
    // The provider is asked on every injectMembers call.
    injectSetAlrelioPref(instance, alrelioPrefProvider.get());
  }

  public static MembersInjector<Alrelio> create(a_2<AlrelioPref> alrelioPrefProvider) {
    return new Alrelio_MembersInjector(alrelioPrefProvider);
  }

  public static void injectSetAlrelioPref(Alrelio instance, AlrelioPref alrelioPref) {
    instance.setAlrelioPref(alrelioPref);
  }
}
