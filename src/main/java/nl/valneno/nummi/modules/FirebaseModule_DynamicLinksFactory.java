/*
 * Supplies FirebaseDynamicLinks: get() delegates to the static dynamicLinks method, which calls
 * the stored FirebaseModule and checks the result for null.
 */
package nl.valneno.nummi.modules;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_DynamicLinksFactory implements Factory<FirebaseDynamicLinks> {
  private final FirebaseModule module;

  public FirebaseModule_DynamicLinksFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDynamicLinks get() {
    // Delegating keeps one null-checked path for both injected use and direct static use.
    return dynamicLinks(module);
  }

  public static FirebaseModule_DynamicLinksFactory create(FirebaseModule module) {
    return new FirebaseModule_DynamicLinksFactory(module);
  }

  public static FirebaseDynamicLinks dynamicLinks(FirebaseModule instance) {
    return Preconditions.checkNotNull(instance.dynamicLinks(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
