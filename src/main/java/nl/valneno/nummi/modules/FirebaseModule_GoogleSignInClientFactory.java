/*
 * Supplies a GoogleSignInClient that needs a Context: the factory keeps the module plus a Context
 * provider, and get() resolves the Context first and passes it to the static googleSignInClient
 * method, which calls the module and rejects null.
 */
package nl.valneno.nummi.modules;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_GoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final FirebaseModule module;

  /**
   * Kept as a provider so the Context is fetched at each get(), not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public FirebaseModule_GoogleSignInClientFactory(FirebaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    return googleSignInClient(module, contextProvider.get());
  }

  public static FirebaseModule_GoogleSignInClientFactory create(FirebaseModule module,
      Provider<Context> contextProvider) {
    return new FirebaseModule_GoogleSignInClientFactory(module, contextProvider);
  }

  public static GoogleSignInClient googleSignInClient(FirebaseModule instance, Context context) {
    return Preconditions.checkNotNull(instance.googleSignInClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
