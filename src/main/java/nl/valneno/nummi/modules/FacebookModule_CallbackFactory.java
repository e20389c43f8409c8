/*
 * Supplies a Facebook CallbackManager: get() forwards to the static callback method, which calls
 * the module's callback() anew each time, as this class caches nothing.
 */
package nl.valneno.nummi.modules;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookModule_CallbackFactory implements Factory<CallbackManager> {
  private final FacebookModule module;

  public FacebookModule_CallbackFactory(FacebookModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return callback(module);
  }

  public static FacebookModule_CallbackFactory create(FacebookModule module) {
    return new FacebookModule_CallbackFactory(module);
  }

  public static CallbackManager callback(FacebookModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.callback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
