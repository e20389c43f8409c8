/*
 * Dagger members injector for RankingActivity. Each injectMembers call takes one Analytics from
 * the provider and writes it straight into the activity's analytics field through the static
 * injectAnalytics.
 */
package nl.valneno.nummi;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.Analytics;

public final class RankingActivity_MembersInjector implements MembersInjector<RankingActivity> {
  private final Provider<Analytics> analyticsProvider;

  public RankingActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RankingActivity> create(Provider<Analytics> analyticsProvider) {
    return new RankingActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(RankingActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigning the field directly requires RankingActivity to declare analytics as at least
   * package-visible.
   */
  public static void injectAnalytics(RankingActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
