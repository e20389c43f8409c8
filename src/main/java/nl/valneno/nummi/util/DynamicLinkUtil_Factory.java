/*
 * Dagger factory for DynamicLinkUtil. get() asks the FirebaseDynamicLinks provider for an instance
 * on every call and passes it to newInstance. create() wraps a provider, while newInstance builds
 * directly from a ready instance.
 */
package nl.valneno.nummi.util;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicLinkUtil_Factory implements Factory<DynamicLinkUtil> {
  private final Provider<FirebaseDynamicLinks> dynamicLinkProvider;

  public DynamicLinkUtil_Factory(Provider<FirebaseDynamicLinks> dynamicLinkProvider) {
    this.dynamicLinkProvider = dynamicLinkProvider;
  }

  @Override
  public DynamicLinkUtil get() {
    // Each call builds a new DynamicLinkUtil; whether the FirebaseDynamicLinks inside is shared
    // depends on how the provider is scoped.
    return newInstance(dynamicLinkProvider.get());
  }

  public static DynamicLinkUtil_Factory create(Provider<FirebaseDynamicLinks> dynamicLinkProvider) {
    return new DynamicLinkUtil_Factory(dynamicLinkProvider);
  }

  public static DynamicLinkUtil newInstance(FirebaseDynamicLinks dynamicLink) {
    return new DynamicLinkUtil(dynamicLink);
  }
}
