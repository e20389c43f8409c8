/*
 * Holds one SnackbarUtil provider and, on injectMembers, resolves it and passes the result to the
 * static injectSnackbarUtil. That method writes the fragment's package-visible field directly, and
 * callers with a ready value can use it alone.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.SnackbarUtil;

/**
 * Sets the snackbarUtil field of SearchFriendFragment, taking a fresh get() from each provider on
 * every injection.
 */
public final class SearchFriendFragment_MembersInjector implements MembersInjector<SearchFriendFragment> {
  private final Provider<SnackbarUtil> snackbarUtilProvider;

  public SearchFriendFragment_MembersInjector(Provider<SnackbarUtil> snackbarUtilProvider) {
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  public static MembersInjector<SearchFriendFragment> create(Provider<SnackbarUtil> snackbarUtilProvider) {
    return new SearchFriendFragment_MembersInjector(snackbarUtilProvider);
  }

  @Override
  public void injectMembers(SearchFriendFragment instance) {
    // The provider is asked on each call; this class stores no resolved value.
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
  }

  public static void injectSnackbarUtil(SearchFriendFragment instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}
