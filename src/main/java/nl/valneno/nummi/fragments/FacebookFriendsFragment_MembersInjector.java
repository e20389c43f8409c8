/*
 * Fills four fields of a FacebookFriendsFragment (a LoginManager, a CallbackManager, a
 * SnackbarUtil and a Me), each from its own Provider. The constructor keeps the providers.
 * injectMembers asks each provider for one value and passes it to the matching static setter.
 */
package nl.valneno.nummi.fragments;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.SnackbarUtil;

public final class FacebookFriendsFragment_MembersInjector implements MembersInjector<FacebookFriendsFragment> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  private final Provider<Me> meProvider;

  /**
   * Arguments are matched by position, but each Provider has a different type argument, so passing
   * them in the wrong order fails to compile.
   */
  public FacebookFriendsFragment_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<CallbackManager> callbackManagerProvider, Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<Me> meProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<FacebookFriendsFragment> create(
      Provider<LoginManager> loginManagerProvider, Provider<CallbackManager> callbackManagerProvider,
      Provider<SnackbarUtil> snackbarUtilProvider, Provider<Me> meProvider) {
    return new FacebookFriendsFragment_MembersInjector(loginManagerProvider, callbackManagerProvider, snackbarUtilProvider, meProvider);
  }

  /**
   * Fields are set in the listed order, so if one provider's get throws, the fields before it are
   * already assigned and the rest keep their old values.
   */
  @Override
  public void injectMembers(FacebookFriendsFragment instance) {
    injectLoginManager(instance, loginManagerProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
    injectMe(instance, meProvider.get());
  }

  /**
   * Each static setter is a direct field write, so the fragment's field must not be private.
   */
  public static void injectLoginManager(FacebookFriendsFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectCallbackManager(FacebookFriendsFragment instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectSnackbarUtil(FacebookFriendsFragment instance,
      SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  public static void injectMe(FacebookFriendsFragment instance, Me me) {
    instance.me = me;
  }
}
