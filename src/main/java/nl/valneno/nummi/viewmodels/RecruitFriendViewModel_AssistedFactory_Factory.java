/*
 * Supplies Dagger with RecruitFriendViewModel_AssistedFactory objects through its Factory
 * interface. get() hands the stored FriendController provider to the static newInstance, which
 * wraps it in a new assisted factory. The provider is passed on unresolved, so no FriendController
 * is obtained here.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;

public final class RecruitFriendViewModel_AssistedFactory_Factory implements Factory<RecruitFriendViewModel_AssistedFactory> {
  private final Provider<FriendController> controllerProvider;

  public RecruitFriendViewModel_AssistedFactory_Factory(
      Provider<FriendController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RecruitFriendViewModel_AssistedFactory get() {
    // Builds a fresh assisted factory on each call; this class caches nothing.
    return newInstance(controllerProvider);
  }

  public static RecruitFriendViewModel_AssistedFactory_Factory create(
      Provider<FriendController> controllerProvider) {
    return new RecruitFriendViewModel_AssistedFactory_Factory(controllerProvider);
  }

  public static RecruitFriendViewModel_AssistedFactory newInstance(
      Provider<FriendController> controllerProvider) {
    return new RecruitFriendViewModel_AssistedFactory(controllerProvider);
  }
}
