/*
 * Builds a RateAppHelper from four inputs. get() resolves a Context, RemoteConfig, DateFactory and
 * DialogFactory from their providers and passes them with the stored SingletonModule to the static
 * createRateAppHelper method, which calls the module and rejects null. Providers rather than
 * values are held, so the inputs are fetched at each get() instead of when the factory is built.
 */
package nl.valneno.nummi.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.valneno.nummi.factory.DateFactory;
import nl.valneno.nummi.factory.DialogFactory;
import nl.valneno.nummi.util.RateAppHelper;
import nl.valneno.nummi.util.RemoteConfig;

public final class SingletonModule_CreateRateAppHelperFactory implements Factory<RateAppHelper> {
  private final SingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<DateFactory> dateFactoryProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  public SingletonModule_CreateRateAppHelperFactory(
      SingletonModule module,
      Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<DateFactory> dateFactoryProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dateFactoryProvider = dateFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public RateAppHelper get() {
    // Providers are read in parameter order: context, remote config, date factory, dialog factory;
    // a provider that throws stops the call before the module is reached.
    return createRateAppHelper(module, contextProvider.get(), remoteConfigProvider.get(), dateFactoryProvider.get(), dialogFactoryProvider.get());
  }

  public static SingletonModule_CreateRateAppHelperFactory create(SingletonModule module,
      Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<DateFactory> dateFactoryProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new SingletonModule_CreateRateAppHelperFactory(module, contextProvider, remoteConfigProvider, dateFactoryProvider, dialogFactoryProvider);
  }

  public static RateAppHelper createRateAppHelper(SingletonModule instance, Context context,
      RemoteConfig remoteConfig, DateFactory dateFactory, DialogFactory dialogFactory) {
    // A null from createRateAppHelper throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createRateAppHelper(context, remoteConfig, dateFactory, dialogFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
