/*
 * Fills a ChatFragment's analytics and me fields from two providers. injectMembers queries each
 * provider at call time and assigns analytics first and then me through the static setters. The
 * setters can also be called on their own.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.Analytics;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Me> meProvider;

  public ChatFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<Me> meProvider) {
    this.analyticsProvider = analyticsProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<Analytics> analyticsProvider,
      Provider<Me> meProvider) {
    return new ChatFragment_MembersInjector(analyticsProvider, meProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A new value is requested from each provider on every call, so the binding decides whether
    // instances are shared.
    injectAnalytics(instance, analyticsProvider.get());
    injectMe(instance, meProvider.get());
  }

  public static void injectAnalytics(ChatFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMe(ChatFragment instance, Me me) {
    instance.me = me;
  }
}
