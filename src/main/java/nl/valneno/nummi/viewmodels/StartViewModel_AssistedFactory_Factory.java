/*
 * Gives Dagger StartViewModel_AssistedFactory objects. get() passes the stored DynamicLinkUtil
 * provider to the static newInstance, which calls the injected constructor. The static create()
 * builds this factory around a provider.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.util.DynamicLinkUtil;

public final class StartViewModel_AssistedFactory_Factory implements Factory<StartViewModel_AssistedFactory> {
  private final Provider<DynamicLinkUtil> dynamicLinkUtilProvider;

  public StartViewModel_AssistedFactory_Factory(Provider<DynamicLinkUtil> dynamicLinkUtilProvider) {
    this.dynamicLinkUtilProvider = dynamicLinkUtilProvider;
  }

  @Override
  public StartViewModel_AssistedFactory get() {
    // The provider is forwarded without being resolved, and a new assisted factory is returned on
    // each call.
    return newInstance(dynamicLinkUtilProvider);
  }

  public static StartViewModel_AssistedFactory_Factory create(
      Provider<DynamicLinkUtil> dynamicLinkUtilProvider) {
    return new StartViewModel_AssistedFactory_Factory(dynamicLinkUtilProvider);
  }

  public static StartViewModel_AssistedFactory newInstance(
      Provider<DynamicLinkUtil> dynamicLinkUtilProvider) {
    return new StartViewModel_AssistedFactory(dynamicLinkUtilProvider);
  }
}
