/*
 * Injects ten collaborators into a GameFragment: a UserRepository, the game and history
 * controllers, Analytics, ad, rating and dialog helpers, the Me model, image persistence and an
 * IntentFactory. Each comes from its own Provider, which the constructor keeps in a final field.
 * create is a static factory that passes the same ten providers in the same order. All the work
 * happens in injectMembers, which calls get on each provider once and hands the result to a static
 * setter that assigns one fragment field. The setters are public, so a caller can fill a single
 * field without going through the providers.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.GameController;
import nl.valneno.nummi.controllers.HistoryController;
import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.factory.DialogFactory;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.Analytics;
import nl.valneno.nummi.util.GameAdHelper;
import nl.valneno.nummi.util.ImagePersistenceUtil;
import nl.valneno.nummi.util.IntentFactory;
import nl.valneno.nummi.util.RateAppHelper;

public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GameController> gameControllerProvider;

  private final Provider<HistoryController> historyControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This provider yields a GameAdHelper, which ends up in the fragment's gameAdListener field.
   */
  private final Provider<GameAdHelper> gameAdListenerProvider;

  private final Provider<RateAppHelper> rateAppHelperProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<Me> meProvider;

  private final Provider<ImagePersistenceUtil> imagePersistenceUtilProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Parameters are positional, but every Provider here has a distinct type argument, so a
   * reordered call will not compile rather than mixing up dependencies.
   */
  public GameFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<GameController> gameControllerProvider,
      Provider<HistoryController> historyControllerProvider, Provider<Analytics> analyticsProvider,
      Provider<GameAdHelper> gameAdListenerProvider, Provider<RateAppHelper> rateAppHelperProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<Me> meProvider,
      Provider<ImagePersistenceUtil> imagePersistenceUtilProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.gameControllerProvider = gameControllerProvider;
    this.historyControllerProvider = historyControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.gameAdListenerProvider = gameAdListenerProvider;
    this.rateAppHelperProvider = rateAppHelperProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.meProvider = meProvider;
    this.imagePersistenceUtilProvider = imagePersistenceUtilProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<GameFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GameController> gameControllerProvider,
      Provider<HistoryController> historyControllerProvider, Provider<Analytics> analyticsProvider,
      Provider<GameAdHelper> gameAdListenerProvider, Provider<RateAppHelper> rateAppHelperProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<Me> meProvider,
      Provider<ImagePersistenceUtil> imagePersistenceUtilProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new GameFragment_MembersInjector(userRepositoryProvider, gameControllerProvider, historyControllerProvider, analyticsProvider, gameAdListenerProvider, rateAppHelperProvider, dialogFactoryProvider, meProvider, imagePersistenceUtilProvider, intentFactoryProvider);
  }

  /**
   * Order matters only when a provider fails: a throw from get leaves the earlier fields assigned
   * and the later ones untouched. Calling this twice on one fragment asks every provider again and
   * overwrites all ten fields.
   */
  @Override
  public void injectMembers(GameFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectGameController(instance, gameControllerProvider.get());
    injectHistoryController(instance, historyControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGameAdListener(instance, gameAdListenerProvider.get());
    injectRateAppHelper(instance, rateAppHelperProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectMe(instance, meProvider.get());
    injectImagePersistenceUtil(instance, imagePersistenceUtilProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  /**
   * Each setter is a single field assignment, so these fragment fields must be reachable from this
   * package. A null instance throws NullPointerException on the write.
   */
  public static void injectUserRepository(GameFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectGameController(GameFragment instance, GameController gameController) {
    instance.gameController = gameController;
  }

  public static void injectHistoryController(GameFragment instance,
      HistoryController historyController) {
    instance.historyController = historyController;
  }

  public static void injectAnalytics(GameFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The setter is named after the field it writes, not after the GameAdHelper type it stores.
   */
  public static void injectGameAdListener(GameFragment instance, GameAdHelper gameAdListener) {
    instance.gameAdListener = gameAdListener;
  }

  public static void injectRateAppHelper(GameFragment instance, RateAppHelper rateAppHelper) {
    instance.rateAppHelper = rateAppHelper;
  }

  public static void injectDialogFactory(GameFragment instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Me is taken from meProvider at injection time. If that provider returns the same object each
   * time, fragments share it; otherwise each fragment gets its own.
   */
  public static void injectMe(GameFragment instance, Me me) {
    instance.me = me;
  }

  public static void injectImagePersistenceUtil(GameFragment instance,
      ImagePersistenceUtil imagePersistenceUtil) {
    instance.imagePersistenceUtil = imagePersistenceUtil;
  }

  public static void injectIntentFactory(GameFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
