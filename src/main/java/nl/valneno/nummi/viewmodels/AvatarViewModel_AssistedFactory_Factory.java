/*
 * Produces AvatarViewModel_AssistedFactory objects, and each one wraps the same UserController
 * provider this factory was created with.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class AvatarViewModel_AssistedFactory_Factory implements Factory<AvatarViewModel_AssistedFactory> {
  private final Provider<UserController> userControllerProvider;

  public AvatarViewModel_AssistedFactory_Factory(
      Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public AvatarViewModel_AssistedFactory get() {
    // The provider is passed on unresolved, so no UserController is created until the assisted
    // factory builds a view model; each get returns a new assisted factory.
    return newInstance(userControllerProvider);
  }

  public static AvatarViewModel_AssistedFactory_Factory create(
      Provider<UserController> userControllerProvider) {
    return new AvatarViewModel_AssistedFactory_Factory(userControllerProvider);
  }

  public static AvatarViewModel_AssistedFactory newInstance(
      Provider<UserController> userControllerProvider) {
    return new AvatarViewModel_AssistedFactory(userControllerProvider);
  }
}
