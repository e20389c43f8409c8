/*
 * Builds the app's Analytics object from three inputs: get() pulls a Context, SystemStringFactory
 * and BundleFactory from their providers, then the static analytics method passes them to
 * FirebaseModule.analytics and rejects null. The providers are held rather than their values, so
 * each get() asks them again and may receive fresh instances, depending on how they are bound.
 */
package nl.valneno.nummi.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.valneno.nummi.factory.BundleFactory;
import nl.valneno.nummi.factory.SystemStringFactory;
import nl.valneno.nummi.util.Analytics;

public final class FirebaseModule_AnalyticsFactory implements Factory<Analytics> {
  private final FirebaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SystemStringFactory> systemStringFactoryProvider;

  private final Provider<BundleFactory> bundleFactoryProvider;

  public FirebaseModule_AnalyticsFactory(
      FirebaseModule module,
      Provider<Context> contextProvider,
      Provider<SystemStringFactory> systemStringFactoryProvider,
      Provider<BundleFactory> bundleFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.systemStringFactoryProvider = systemStringFactoryProvider;
    this.bundleFactoryProvider = bundleFactoryProvider;
  }

  @Override
  public Analytics get() {
    // The three providers are read in argument order (context, then strings, then bundles) before
    // the module is called.
    return analytics(module, contextProvider.get(), systemStringFactoryProvider.get(), bundleFactoryProvider.get());
  }

  public static FirebaseModule_AnalyticsFactory create(FirebaseModule module,
      Provider<Context> contextProvider,
      Provider<SystemStringFactory> systemStringFactoryProvider,
      Provider<BundleFactory> bundleFactoryProvider) {
    return new FirebaseModule_AnalyticsFactory(module, contextProvider, systemStringFactoryProvider, bundleFactoryProvider);
  }

  public static Analytics analytics(FirebaseModule instance, Context context,
      SystemStringFactory systemStringFactory, BundleFactory bundleFactory) {
    // A null from analytics(...) throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.analytics(context, systemStringFactory, bundleFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
