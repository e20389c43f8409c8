/*
 * Construction only stores the two providers; no value is fetched until injectMembers runs, which
 * calls the two static setters, repository before dialog factory. The static setters can also be
 * called on their own with a ready value, bypassing the providers.
 */
package nl.valneno.nummi;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.factory.DialogFactory;
import nl.valneno.nummi.util.GameSettingsRepository;

/**
 * Sets the gameSettingsRepository and dialogFactory fields of CustomizeTileFragment, taking a fresh
 * get() from each provider on every injection.
 */
public final class CustomizeTileFragment_MembersInjector implements MembersInjector<CustomizeTileFragment> {
  private final Provider<GameSettingsRepository> gameSettingsRepositoryProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  public CustomizeTileFragment_MembersInjector(Provider<GameSettingsRepository> gameSettingsRepositoryProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.gameSettingsRepositoryProvider = gameSettingsRepositoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<CustomizeTileFragment> create(Provider<GameSettingsRepository> gameSettingsRepositoryProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new CustomizeTileFragment_MembersInjector(gameSettingsRepositoryProvider,
        dialogFactoryProvider);
  }

  @Override
  public void injectMembers(CustomizeTileFragment instance) {
    // The providers are asked again on every call, so whether the fragment gets a shared or a new
    // instance depends on how they are scoped, not on this class.
    injectGameSettingsRepository(instance, gameSettingsRepositoryProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  public static void injectGameSettingsRepository(CustomizeTileFragment instance,
      GameSettingsRepository gameSettingsRepository) {
    // Writing the field from another class means it must be at least package-visible in
    // CustomizeTileFragment.
    instance.gameSettingsRepository = gameSettingsRepository;
  }

  public static void injectDialogFactory(CustomizeTileFragment instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
