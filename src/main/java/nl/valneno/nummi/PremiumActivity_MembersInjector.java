/*
 * Dagger members injector for PremiumActivity. Each injectMembers call takes one Analytics from
 * the provider and writes it straight into the activity's analytics field through the static
 * injectAnalytics.
 */
package nl.valneno.nummi;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.Analytics;

public final class PremiumActivity_MembersInjector implements MembersInjector<PremiumActivity> {
  private final Provider<Analytics> analyticsProvider;

  public PremiumActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PremiumActivity> create(Provider<Analytics> analyticsProvider) {
    return new PremiumActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PremiumActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigning the field directly requires PremiumActivity to declare analytics as at least
   * package-visible.
   */
  public static void injectAnalytics(PremiumActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
