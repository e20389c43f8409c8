/*
 * Supplies the Me model: get() resolves a Context from its provider and passes it with the stored
 * SingletonModule to the static me method, which calls the module and rejects a null result.
 */
package nl.valneno.nummi.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.valneno.nummi.models.Me;

public final class SingletonModule_MeFactory implements Factory<Me> {
  private final SingletonModule module;

  private final Provider<Context> contextProvider;

  public SingletonModule_MeFactory(SingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Me get() {
    // The Context is looked up on every call; this factory keeps no Me between calls.
    return me(module, contextProvider.get());
  }

  public static SingletonModule_MeFactory create(SingletonModule module,
      Provider<Context> contextProvider) {
    return new SingletonModule_MeFactory(module, contextProvider);
  }

  public static Me me(SingletonModule instance, Context context) {
    return Preconditions.checkNotNull(instance.me(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
