/*
 * Puts HistoryActivity's two dependencies into its fields using Dagger's MembersInjector contract.
 * It keeps a Provider for each one; injectMembers resolves both and passes them to static setters,
 * which write the fields on the activity directly.
 */
package nl.valneno.nummi;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.util.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public HistoryActivity_MembersInjector(Provider<UserRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<UserRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new HistoryActivity_MembersInjector(repositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // Each call to injectMembers asks the providers again, and the repository is set before
    // analytics.
    injectRepository(instance, repositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // The static setters can also be called alone to set one field, for example with a test double.
  public static void injectRepository(HistoryActivity instance, UserRepository repository) {
    instance.repository = repository;
  }

  public static void injectAnalytics(HistoryActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
