/*
 * Fills the eight injected fields of MainActivity using Dagger's MembersInjector contract. Each
 * dependency is held as a javax.inject Provider in a final field and is not resolved when the
 * injector is built. injectMembers asks every provider for a value and passes it to a matching
 * static setter, which writes the field on the activity directly. Because the setters assign
 * fields from outside the activity class, those fields must stay visible to classes in this
 * package.
 */
package nl.valneno.nummi;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.controllers.UserController;
import nl.valneno.nummi.fcm.Registration;
import nl.valneno.nummi.util.Analytics;
import nl.valneno.nummi.util.DynamicLinkUtil;
import nl.valneno.nummi.util.InvitationUtil;
import nl.valneno.nummi.util.NewFeatureUtil;
import nl.valneno.nummi.util.RemoteConfig;
import nl.valneno.nummi.util.SuggestionUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DynamicLinkUtil> dynamicLinkUtilProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<NewFeatureUtil> newFeatureUtilProvider;

  private final Provider<Registration> registrationProvider;

  private final Provider<InvitationUtil> invitationUtilProvider;

  private final Provider<SuggestionUtil> suggestionUtilProvider;

  // Only stores the providers; no dependency is created until injectMembers runs.
  public MainActivity_MembersInjector(Provider<DynamicLinkUtil> dynamicLinkUtilProvider,
      Provider<UserController> userControllerProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<NewFeatureUtil> newFeatureUtilProvider, Provider<Registration> registrationProvider,
      Provider<InvitationUtil> invitationUtilProvider,
      Provider<SuggestionUtil> suggestionUtilProvider) {
    this.dynamicLinkUtilProvider = dynamicLinkUtilProvider;
    this.userControllerProvider = userControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.newFeatureUtilProvider = newFeatureUtilProvider;
    this.registrationProvider = registrationProvider;
    this.invitationUtilProvider = invitationUtilProvider;
    this.suggestionUtilProvider = suggestionUtilProvider;
  }

  // Static factory that passes the providers unchanged, in the same order, to the constructor.
  public static MembersInjector<MainActivity> create(
      Provider<DynamicLinkUtil> dynamicLinkUtilProvider,
      Provider<UserController> userControllerProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<NewFeatureUtil> newFeatureUtilProvider, Provider<Registration> registrationProvider,
      Provider<InvitationUtil> invitationUtilProvider,
      Provider<SuggestionUtil> suggestionUtilProvider) {
    return new MainActivity_MembersInjector(dynamicLinkUtilProvider, userControllerProvider,
        analyticsProvider, remoteConfigProvider, newFeatureUtilProvider, registrationProvider,
        invitationUtilProvider, suggestionUtilProvider);
  }

  // Calls get() on each provider once per injection, in the order shown. Whether a call returns a
  // new or a shared instance depends on how that provider is scoped. If one get() throws, the
  // fields after it are left unset.
  @Override
  public void injectMembers(MainActivity instance) {
    injectDynamicLinkUtil(instance, dynamicLinkUtilProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectNewFeatureUtil(instance, newFeatureUtilProvider.get());
    injectRegistration(instance, registrationProvider.get());
    injectInvitationUtil(instance, invitationUtilProvider.get());
    injectSuggestionUtil(instance, suggestionUtilProvider.get());
  }

  // Each static setter writes straight into the activity's field with no check, so a null argument
  // leaves that field null. Any setter can also be called alone to replace a single dependency,
  // such as a test double.
  public static void injectDynamicLinkUtil(MainActivity instance,
      DynamicLinkUtil dynamicLinkUtil) {
    instance.dynamicLinkUtil = dynamicLinkUtil;
  }

  public static void injectUserController(MainActivity instance,
      UserController userController) {
    instance.userController = userController;
  }

  public static void injectAnalytics(MainActivity instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfig(MainActivity instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectNewFeatureUtil(MainActivity instance,
      NewFeatureUtil newFeatureUtil) {
    instance.newFeatureUtil = newFeatureUtil;
  }

  // The Registration dependency is injected the same way as the utilities, with no special
  // handling.
  public static void injectRegistration(MainActivity instance,
      Registration registration) {
    instance.registration = registration;
  }

  public static void injectInvitationUtil(MainActivity instance,
      InvitationUtil invitationUtil) {
    instance.invitationUtil = invitationUtil;
  }

  public static void injectSuggestionUtil(MainActivity instance,
      SuggestionUtil suggestionUtil) {
    instance.suggestionUtil = suggestionUtil;
  }
}
