/*
 * Supplies PasswordResetViewModel_AssistedFactory objects to Dagger as a Factory. It keeps the
 * UserController provider and forwards it without resolving it. The static create builds this
 * Factory, and get and newInstance each return a new assisted factory.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;

public final class PasswordResetViewModel_AssistedFactory_Factory implements Factory<PasswordResetViewModel_AssistedFactory> {
  private final Provider<UserController> passwordResetControllerProvider;

  public PasswordResetViewModel_AssistedFactory_Factory(
      Provider<UserController> passwordResetControllerProvider) {
    this.passwordResetControllerProvider = passwordResetControllerProvider;
  }

  @Override
  public PasswordResetViewModel_AssistedFactory get() {
    // Forwards the provider itself, so no UserController is obtained until the assisted factory's
    // create runs.
    return newInstance(passwordResetControllerProvider);
  }

  public static PasswordResetViewModel_AssistedFactory_Factory create(
      Provider<UserController> passwordResetControllerProvider) {
    return new PasswordResetViewModel_AssistedFactory_Factory(passwordResetControllerProvider);
  }

  /**
   * Builds the assisted factory without a Factory instance.
   */
  public static PasswordResetViewModel_AssistedFactory newInstance(
      Provider<UserController> passwordResetController) {
    return new PasswordResetViewModel_AssistedFactory(passwordResetController);
  }
}
