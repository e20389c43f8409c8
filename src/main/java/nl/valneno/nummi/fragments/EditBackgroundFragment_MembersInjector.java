/*
 * Sets the repository field of an EditBackgroundFragment to a GameSettingsRepository taken from a
 * stored Provider. Building the injector only keeps the provider. The repository is fetched on
 * each injectMembers call and handed to the static injectRepository, which writes the field.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.util.GameSettingsRepository;

public final class EditBackgroundFragment_MembersInjector implements MembersInjector<EditBackgroundFragment> {
  private final Provider<GameSettingsRepository> repositoryProvider;

  public EditBackgroundFragment_MembersInjector(
      Provider<GameSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EditBackgroundFragment> create(
      Provider<GameSettingsRepository> repositoryProvider) {
    return new EditBackgroundFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EditBackgroundFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(EditBackgroundFragment instance,
      GameSettingsRepository repository) {
    // This is a plain field write, so the fragment's repository field must stay visible to this
    // package.
    instance.repository = repository;
  }
}
