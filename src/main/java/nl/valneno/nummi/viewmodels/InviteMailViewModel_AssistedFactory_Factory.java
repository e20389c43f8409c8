/*
 * Supplies InviteMailViewModel_AssistedFactory objects to Dagger as a Factory. It keeps the two
 * providers it was built with and passes them on without resolving them. The static create builds
 * this Factory, while get and the static newInstance each build a fresh assisted factory, so
 * nothing is cached here.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.util.UserInputValidator;

public final class InviteMailViewModel_AssistedFactory_Factory implements Factory<InviteMailViewModel_AssistedFactory> {
  private final Provider<FriendController> friendControllerProvider;

  private final Provider<UserInputValidator> userInputValidatorProvider;

  public InviteMailViewModel_AssistedFactory_Factory(
      Provider<FriendController> friendControllerProvider,
      Provider<UserInputValidator> userInputValidatorProvider) {
    this.friendControllerProvider = friendControllerProvider;
    this.userInputValidatorProvider = userInputValidatorProvider;
  }

  @Override
  public InviteMailViewModel_AssistedFactory get() {
    // The providers themselves are passed, not their values, so no FriendController or
    // UserInputValidator is obtained until the assisted factory's create runs.
    return newInstance(friendControllerProvider, userInputValidatorProvider);
  }

  /**
   * Does the same as the constructor.
   */
  public static InviteMailViewModel_AssistedFactory_Factory create(
      Provider<FriendController> friendControllerProvider,
      Provider<UserInputValidator> userInputValidatorProvider) {
    return new InviteMailViewModel_AssistedFactory_Factory(friendControllerProvider, userInputValidatorProvider);
  }

  /**
   * Builds the assisted factory straight from the providers, without a Factory instance.
   */
  public static InviteMailViewModel_AssistedFactory newInstance(
      Provider<FriendController> friendController, Provider<UserInputValidator> userInputValidator) {
    return new InviteMailViewModel_AssistedFactory(friendController, userInputValidator);
  }
}
