/*
 * Supplies ImportContactsViewModel_AssistedFactory objects to Dagger. It keeps the
 * FriendController Provider from its constructor, and every get call passes it, unresolved, to
 * newInstance to build a new assisted factory.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;

public final class ImportContactsViewModel_AssistedFactory_Factory implements Factory<ImportContactsViewModel_AssistedFactory> {
  /**
   * One provider shared by every assisted factory this Factory produces.
   */
  private final Provider<FriendController> friendControllerProvider;

  public ImportContactsViewModel_AssistedFactory_Factory(
      Provider<FriendController> friendControllerProvider) {
    this.friendControllerProvider = friendControllerProvider;
  }

  @Override
  public ImportContactsViewModel_AssistedFactory get() {
    // No caching, so each call returns a distinct assisted factory.
    return newInstance(friendControllerProvider);
  }

  /**
   * Wraps the provider without resolving it, so obtaining this Factory creates no controller.
   */
  public static ImportContactsViewModel_AssistedFactory_Factory create(
      Provider<FriendController> friendControllerProvider) {
    return new ImportContactsViewModel_AssistedFactory_Factory(friendControllerProvider);
  }

  public static ImportContactsViewModel_AssistedFactory newInstance(
      Provider<FriendController> friendControllerProvider) {
    // The provider is passed through as is, which leaves controller creation to the assisted
    // factory's create.
    return new ImportContactsViewModel_AssistedFactory(friendControllerProvider);
  }
}
