/*
 * create and the constructor just hold the provider; each injectMembers call takes a new get()
 * from it and passes the result to injectAnalytics, which other code may also call directly.
 */
package nl.valneno.nummi;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.Analytics;

/**
 * Sets the analytics field of GameStartActivity, taking a fresh get() from each provider on every
 * injection.
 */
public final class GameStartActivity_MembersInjector implements MembersInjector<GameStartActivity> {
  private final Provider<Analytics> analyticsProvider;

  public GameStartActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GameStartActivity> create(Provider<Analytics> analyticsProvider) {
    return new GameStartActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(GameStartActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(GameStartActivity instance, Analytics analytics) {
    // Direct field write from this class, so GameStartActivity must not make the field private.
    instance.analytics = analytics;
  }
}
