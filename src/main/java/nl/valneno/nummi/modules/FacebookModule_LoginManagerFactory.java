/*
 * Supplies a Facebook LoginManager by routing get() through the static loginManager method to the
 * stored module; no result is kept between calls.
 */
package nl.valneno.nummi.modules;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookModule_LoginManagerFactory implements Factory<LoginManager> {
  private final FacebookModule module;

  public FacebookModule_LoginManagerFactory(FacebookModule module) {
    this.module = module;
  }

  @Override
  public LoginManager get() {
    return loginManager(module);
  }

  public static FacebookModule_LoginManagerFactory create(FacebookModule module) {
    return new FacebookModule_LoginManagerFactory(module);
  }

  public static LoginManager loginManager(FacebookModule instance) {
    // checkNotNull turns a null module result into a NullPointerException here rather than at the
    // point of use.
    return Preconditions.checkNotNull(instance.loginManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
