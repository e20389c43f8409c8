/*
 * Sets the analytics field of a BlockUserFragment from a single provider. injectMembers gets a
 * value from the provider each time it is called and stores it through the static injectAnalytics
 * method.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.Analytics;

public final class BlockUserFragment_MembersInjector implements MembersInjector<BlockUserFragment> {
  private final Provider<Analytics> analyticsProvider;

  public BlockUserFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BlockUserFragment> create(Provider<Analytics> analyticsProvider) {
    return new BlockUserFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(BlockUserFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(BlockUserFragment instance, Analytics analytics) {
    // The field is written directly, so it must be accessible from this package.
    instance.analytics = analytics;
  }
}
