/*
 * Assigns OptionsActivity's me field from a Provider<Me>. injectMembers fetches a value on each
 * call and passes it to injectMe, which writes the field directly, so me must stay visible to this
 * package.
 */
package nl.valneno.nummi;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.models.Me;

public final class OptionsActivity_MembersInjector implements MembersInjector<OptionsActivity> {
  private final Provider<Me> meProvider;

  public OptionsActivity_MembersInjector(Provider<Me> meProvider) {
    this.meProvider = meProvider;
  }

  public static MembersInjector<OptionsActivity> create(Provider<Me> meProvider) {
    return new OptionsActivity_MembersInjector(meProvider);
  }

  @Override
  public void injectMembers(OptionsActivity instance) {
    injectMe(instance, meProvider.get());
  }

  public static void injectMe(OptionsActivity instance, Me me) {
    instance.me = me;
  }
}
