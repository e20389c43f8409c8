/*
 * Supplies RankingViewModel_AssistedFactory objects to Dagger as a Factory, keeping the
 * UserController provider unresolved. The static create builds this Factory, and get and
 * newInstance each return a new assisted factory.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class RankingViewModel_AssistedFactory_Factory implements Factory<RankingViewModel_AssistedFactory> {
  private final Provider<UserController> userControllerProvider;

  public RankingViewModel_AssistedFactory_Factory(
      Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public RankingViewModel_AssistedFactory get() {
    // Forwards the provider itself, so resolving a UserController waits until the assisted
    // factory's create runs.
    return newInstance(userControllerProvider);
  }

  public static RankingViewModel_AssistedFactory_Factory create(
      Provider<UserController> userControllerProvider) {
    return new RankingViewModel_AssistedFactory_Factory(userControllerProvider);
  }

  public static RankingViewModel_AssistedFactory newInstance(
      Provider<UserController> userController) {
    return new RankingViewModel_AssistedFactory(userController);
  }
}
