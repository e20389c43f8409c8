/*
 * create wraps a single Analytics provider in a new injector, and nothing is resolved until
 * injectMembers. That call gets one value and hands it to the static injectAnalytics, which
 * assigns the fragment's package-visible field. The static method can also be called on its own
 * with a ready value.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.Analytics;

/**
 * Sets the analytics field of SignupFragment, taking a fresh get() from each provider on every
 * injection.
 */
public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final Provider<Analytics> analyticsProvider;

  public SignupFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SignupFragment> create(Provider<Analytics> analyticsProvider) {
    return new SignupFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(SignupFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
