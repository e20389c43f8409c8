/*
 * Creates UserAccountHelper objects from a provider of Me and a provider of GoogleSignInClient,
 * and resolves neither until get is called.
 */
package nl.valneno.nummi.util;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.models.Me;

public final class UserAccountHelper_Factory implements Factory<UserAccountHelper> {
  private final Provider<Me> meProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public UserAccountHelper_Factory(Provider<Me> meProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.meProvider = meProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  @Override
  public UserAccountHelper get() {
    // Java evaluates the arguments left to right, so Me is requested before the sign-in client.
    // Both are fetched from their providers on every call, so each helper gets whatever those
    // bindings supply at that moment.
    return newInstance(meProvider.get(), googleSignInClientProvider.get());
  }

  public static UserAccountHelper_Factory create(Provider<Me> meProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new UserAccountHelper_Factory(meProvider, googleSignInClientProvider);
  }

  public static UserAccountHelper newInstance(Me me, GoogleSignInClient googleSignInClient) {
    return new UserAccountHelper(me, googleSignInClient);
  }
}
