/*
 * The injector stores only the Analytics provider given to create. Each injectMembers call asks
 * that provider for a value and passes it to the static injectAnalytics.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.Analytics;

/**
 * Sets the analytics field of SuggestionBottomSheetFragment, taking a fresh get() from each
 * provider on every injection.
 */
public final class SuggestionBottomSheetFragment_MembersInjector implements MembersInjector<SuggestionBottomSheetFragment> {
  private final Provider<Analytics> analyticsProvider;

  public SuggestionBottomSheetFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SuggestionBottomSheetFragment> create(Provider<Analytics> analyticsProvider) {
    return new SuggestionBottomSheetFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SuggestionBottomSheetFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(SuggestionBottomSheetFragment instance, Analytics analytics) {
    // This is a direct assignment, so the field must stay non-private and in this package, and
    // whatever value is passed in is stored as given.
    instance.analytics = analytics;
  }
}
