/*
 * The constructor and create only keep the provider; injectMembers fetches one Analytics from it
 * and hands that to the static setter, which can also be called alone with a ready value.
 */
package nl.valneno.nummi;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.Analytics;

/**
 * Sets the analytics field of GameRulesActivity, taking a fresh get() from each provider on every
 * injection.
 */
public final class GameRulesActivity_MembersInjector implements MembersInjector<GameRulesActivity> {
  private final Provider<Analytics> analyticsProvider;

  public GameRulesActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GameRulesActivity> create(Provider<Analytics> analyticsProvider) {
    return new GameRulesActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(GameRulesActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(GameRulesActivity instance, Analytics analytics) {
    // Assigns the field directly, so it must stay non-private in GameRulesActivity.
    instance.analytics = analytics;
  }
}
