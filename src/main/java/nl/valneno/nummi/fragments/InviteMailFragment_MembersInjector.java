/*
 * Supplies an InviteMailFragment with a SnackbarUtil. The stored provider is asked once per
 * injectMembers call, and its result goes through injectSnackbarUtil. That setter can also set a
 * chosen SnackbarUtil without the provider.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.SnackbarUtil;

public final class InviteMailFragment_MembersInjector implements MembersInjector<InviteMailFragment> {
  private final Provider<SnackbarUtil> snackbarUtilProvider;

  public InviteMailFragment_MembersInjector(Provider<SnackbarUtil> snackbarUtilProvider) {
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  public static MembersInjector<InviteMailFragment> create(
      Provider<SnackbarUtil> snackbarUtilProvider) {
    return new InviteMailFragment_MembersInjector(snackbarUtilProvider);
  }

  @Override
  public void injectMembers(InviteMailFragment instance) {
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
  }

  /**
   * A null instance throws NullPointerException on this write.
   */
  public static void injectSnackbarUtil(InviteMailFragment instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}
