/*
 * Fills four fields of an AccountFragment: analytics, userAccountHelper, dialogFactory and me. The
 * providers are stored at construction. injectMembers asks each provider for a value at call time
 * and assigns it through a static per-field setter, always in the same order. The static setters
 * can also be called directly to set a single field without going through the providers.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.factory.DialogFactory;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.Analytics;
import nl.valneno.nummi.util.UserAccountHelper;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<Me> meProvider;

  public AccountFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<Me> meProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<Analytics> analyticsProvider,
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<Me> meProvider) {
    return new AccountFragment_MembersInjector(analyticsProvider, userAccountHelperProvider, dialogFactoryProvider, meProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Values are fetched from the providers on every call, so whether the fragment gets a shared
    // or a new object depends on how each type is bound.
    injectAnalytics(instance, analyticsProvider.get());
    injectUserAccountHelper(instance, userAccountHelperProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectMe(instance, meProvider.get());
  }

  public static void injectAnalytics(AccountFragment instance, Analytics analytics) {
    // The field is written directly, so it must not be private and must be reachable from this
    // package.
    instance.analytics = analytics;
  }

  public static void injectUserAccountHelper(AccountFragment instance,
      UserAccountHelper userAccountHelper) {
    instance.userAccountHelper = userAccountHelper;
  }

  public static void injectDialogFactory(AccountFragment instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectMe(AccountFragment instance, Me me) {
    instance.me = me;
  }
}
