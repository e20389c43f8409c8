/*
 * Fills an AddFriendFragment's userController, me and snackbarUtil fields from three providers
 * that are kept for the injector's lifetime. injectMembers takes a value from each provider at
 * call time and assigns it with the matching static setter, in the order controller, me, snackbar
 * helper.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.SnackbarUtil;

public final class AddFriendFragment_MembersInjector implements MembersInjector<AddFriendFragment> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<Me> meProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  public AddFriendFragment_MembersInjector(Provider<UserController> userControllerProvider,
      Provider<Me> meProvider, Provider<SnackbarUtil> snackbarUtilProvider) {
    this.userControllerProvider = userControllerProvider;
    this.meProvider = meProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  public static MembersInjector<AddFriendFragment> create(
      Provider<UserController> userControllerProvider, Provider<Me> meProvider,
      Provider<SnackbarUtil> snackbarUtilProvider) {
    return new AddFriendFragment_MembersInjector(userControllerProvider, meProvider, snackbarUtilProvider);
  }

  @Override
  public void injectMembers(AddFriendFragment instance) {
    // Each provider is queried again on every injection, so injecting a second fragment may give
    // it different objects, depending on the provider.
    injectUserController(instance, userControllerProvider.get());
    injectMe(instance, meProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
  }

  public static void injectUserController(AddFriendFragment instance,
      UserController userController) {
    // The assignment needs a field that is not private and is visible in this package.
    instance.userController = userController;
  }

  public static void injectMe(AddFriendFragment instance, Me me) {
    instance.me = me;
  }

  public static void injectSnackbarUtil(AddFriendFragment instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}
