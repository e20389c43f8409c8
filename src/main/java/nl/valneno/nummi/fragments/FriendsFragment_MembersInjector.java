/*
 * Gives a FriendsFragment its SnackbarUtil. The constructor or create stores the provider, and
 * every injectMembers call fetches a value from it and writes the fragment's snackbarUtil field
 * through injectSnackbarUtil.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.SnackbarUtil;

public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<SnackbarUtil> snackbarUtilProvider;

  public FriendsFragment_MembersInjector(Provider<SnackbarUtil> snackbarUtilProvider) {
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  public static MembersInjector<FriendsFragment> create(
      Provider<SnackbarUtil> snackbarUtilProvider) {
    return new FriendsFragment_MembersInjector(snackbarUtilProvider);
  }

  @Override
  public void injectMembers(FriendsFragment instance) {
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
  }

  /**
   * Because this setter is static, a caller can assign a chosen SnackbarUtil without any provider.
   */
  public static void injectSnackbarUtil(FriendsFragment instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}
