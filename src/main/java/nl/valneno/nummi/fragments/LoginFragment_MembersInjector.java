/*
 * Gives a LoginFragment its Analytics. create or the constructor keeps the provider, and each
 * injectMembers call takes one Analytics from it and stores it in the fragment's analytics field
 * through injectAnalytics.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.Analytics;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Analytics> analyticsProvider;

  public LoginFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Analytics> analyticsProvider) {
    return new LoginFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This can be used on its own to assign a chosen Analytics.
   */
  public static void injectAnalytics(LoginFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
