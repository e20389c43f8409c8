/*
 * Fills seven fields of a BattleFragment: battleController, repository, analytics,
 * imagePersistenceUtil, me, intentFactory and snackbarUtil, each from its own provider. The
 * constructor and create take the providers in that same order, and injectMembers gets each value
 * at call time and assigns it through a static setter, following the same order again. Each setter
 * writes only one field, so a caller can use the setters to set selected fields directly without
 * any providers.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.BattleController;
import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.Analytics;
import nl.valneno.nummi.util.ImagePersistenceUtil;
import nl.valneno.nummi.util.IntentFactory;
import nl.valneno.nummi.util.SnackbarUtil;

public final class BattleFragment_MembersInjector implements MembersInjector<BattleFragment> {
  private final Provider<BattleController> battleControllerProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ImagePersistenceUtil> imagePersistenceUtilProvider;

  private final Provider<Me> meProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  /**
   * The parameter order must match the order used by create; swapping two providers of different
   * types would not compile, because each field is typed.
   */
  public BattleFragment_MembersInjector(Provider<BattleController> battleControllerProvider,
      Provider<UserRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ImagePersistenceUtil> imagePersistenceUtilProvider, Provider<Me> meProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<SnackbarUtil> snackbarUtilProvider) {
    this.battleControllerProvider = battleControllerProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.imagePersistenceUtilProvider = imagePersistenceUtilProvider;
    this.meProvider = meProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  public static MembersInjector<BattleFragment> create(
      Provider<BattleController> battleControllerProvider,
      Provider<UserRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ImagePersistenceUtil> imagePersistenceUtilProvider, Provider<Me> meProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<SnackbarUtil> snackbarUtilProvider) {
    return new BattleFragment_MembersInjector(battleControllerProvider, repositoryProvider, analyticsProvider, imagePersistenceUtilProvider, meProvider, intentFactoryProvider, snackbarUtilProvider);
  }

  @Override
  public void injectMembers(BattleFragment instance) {
    // The seven assignments do not depend on each other, but all of them run before injectMembers
    // returns, so every field is set once the call completes.
    injectBattleController(instance, battleControllerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectImagePersistenceUtil(instance, imagePersistenceUtilProvider.get());
    injectMe(instance, meProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
  }

  public static void injectBattleController(BattleFragment instance,
      BattleController battleController) {
    instance.battleController = battleController;
  }

  /**
   * The field is named repository although its type is UserRepository; the setter keeps the
   * field's name.
   */
  public static void injectRepository(BattleFragment instance, UserRepository repository) {
    instance.repository = repository;
  }

  public static void injectAnalytics(BattleFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectImagePersistenceUtil(BattleFragment instance,
      ImagePersistenceUtil imagePersistenceUtil) {
    instance.imagePersistenceUtil = imagePersistenceUtil;
  }

  public static void injectMe(BattleFragment instance, Me me) {
    instance.me = me;
  }

  public static void injectIntentFactory(BattleFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectSnackbarUtil(BattleFragment instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}
