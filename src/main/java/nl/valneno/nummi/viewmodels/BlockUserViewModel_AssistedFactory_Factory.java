/*
 * Produces BlockUserViewModel_AssistedFactory objects, and each one wraps the same UserController
 * provider this factory was created with.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class BlockUserViewModel_AssistedFactory_Factory implements Factory<BlockUserViewModel_AssistedFactory> {
  private final Provider<UserController> userControllerProvider;

  public BlockUserViewModel_AssistedFactory_Factory(
      Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public BlockUserViewModel_AssistedFactory get() {
    // The provider itself is handed on, not its value, so no UserController is created until a
    // view model is; every get returns a fresh assisted factory.
    return newInstance(userControllerProvider);
  }

  public static BlockUserViewModel_AssistedFactory_Factory create(
      Provider<UserController> userControllerProvider) {
    return new BlockUserViewModel_AssistedFactory_Factory(userControllerProvider);
  }

  public static BlockUserViewModel_AssistedFactory newInstance(
      Provider<UserController> userControllerProvider) {
    return new BlockUserViewModel_AssistedFactory(userControllerProvider);
  }
}
