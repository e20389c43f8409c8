/*
 * One provider per dependency is stored by create or the constructor, and injectMembers resolves
 * all five at injection time. It does so in the order intentFactory, analytics,
 * googleSignInClient, googleAccountUtil, me, passing each value to a static setter that assigns
 * one package-visible field of the fragment. If a provider throws, the fields set before it keep
 * their new values and the later ones are left untouched. The static setters can also be called
 * one at a time with values the caller already holds.
 */
package nl.valneno.nummi.fragments;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.Analytics;
import nl.valneno.nummi.util.GoogleAccountUtil;
import nl.valneno.nummi.util.IntentFactory;

/**
 * Sets the intentFactory, analytics, googleSignInClient, googleAccountUtil and me fields of
 * WelcomeFragment, taking a fresh get() from each provider on every injection.
 */
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The sign-in client's configuration is decided by its binding; this class only forwards what
   * the provider returns.
   */
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<GoogleAccountUtil> googleAccountUtilProvider;

  /**
   * The Me value is fetched per injection like the rest, so a fragment injected again receives
   * whatever this provider returns at that time.
   */
  private final Provider<Me> meProvider;

  public WelcomeFragment_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<GoogleAccountUtil> googleAccountUtilProvider, Provider<Me> meProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.googleAccountUtilProvider = googleAccountUtilProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<WelcomeFragment> create(Provider<IntentFactory> intentFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<GoogleAccountUtil> googleAccountUtilProvider, Provider<Me> meProvider) {
    return new WelcomeFragment_MembersInjector(intentFactoryProvider, analyticsProvider,
        googleSignInClientProvider, googleAccountUtilProvider, meProvider);
  }

  /**
   * Each setter writes a separate field, so the order of these calls matters only for side effects
   * of the providers' get calls.
   */
  @Override
  public void injectMembers(WelcomeFragment instance) {
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectGoogleAccountUtil(instance, googleAccountUtilProvider.get());
    injectMe(instance, meProvider.get());
  }

  public static void injectIntentFactory(WelcomeFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectAnalytics(WelcomeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGoogleSignInClient(WelcomeFragment instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectGoogleAccountUtil(WelcomeFragment instance,
      GoogleAccountUtil googleAccountUtil) {
    instance.googleAccountUtil = googleAccountUtil;
  }

  public static void injectMe(WelcomeFragment instance, Me me) {
    instance.me = me;
  }
}
