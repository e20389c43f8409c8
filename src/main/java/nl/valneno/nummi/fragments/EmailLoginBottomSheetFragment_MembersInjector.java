/*
 * Supplies an EmailLoginBottomSheetFragment with its Analytics object. The provider is stored at
 * construction and asked for a value only inside injectMembers, once per call. The result is
 * written by injectAnalytics, which can also be called on its own to set a given Analytics.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.Analytics;

public final class EmailLoginBottomSheetFragment_MembersInjector implements MembersInjector<EmailLoginBottomSheetFragment> {
  private final Provider<Analytics> analyticsProvider;

  public EmailLoginBottomSheetFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EmailLoginBottomSheetFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new EmailLoginBottomSheetFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(EmailLoginBottomSheetFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(EmailLoginBottomSheetFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
