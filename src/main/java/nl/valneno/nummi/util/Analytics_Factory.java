/*
 * Supplies Analytics instances to Dagger. The factory holds one provider for each of the four
 * constructor dependencies and resolves them only when an instance is requested.
 */
package nl.valneno.nummi.util;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.valneno.nummi.factory.BundleFactory;
import nl.valneno.nummi.factory.SystemStringFactory;

/**
 * Implements Dagger's Factory, so the injector can treat it as a Provider of Analytics.
 */
public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SystemStringFactory> systemStringFactoryProvider;

  private final Provider<BundleFactory> bundleFactoryProvider;

  public Analytics_Factory(
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SystemStringFactory> systemStringFactoryProvider,
      Provider<BundleFactory> bundleFactoryProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.systemStringFactoryProvider = systemStringFactoryProvider;
    this.bundleFactoryProvider = bundleFactoryProvider;
  }

  @Override
  public Analytics get() {
    return newInstance(
        contextProvider.get(),
        firebaseAnalyticsProvider.get(),
        systemStringFactoryProvider.get(),
        bundleFactoryProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without resolving any of them yet.
   */
  public static Analytics_Factory create(
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SystemStringFactory> systemStringFactoryProvider,
      Provider<BundleFactory> bundleFactoryProvider) {
    return new Analytics_Factory(
        contextProvider,
        firebaseAnalyticsProvider,
        systemStringFactoryProvider,
        bundleFactoryProvider);
  }

  /**
   * Builds an Analytics directly from concrete dependencies, bypassing the providers, and get()
   * also routes through it.
   */
  public static Analytics newInstance(
      Context context,
      FirebaseAnalytics firebaseAnalytics,
      SystemStringFactory systemStringFactory,
      BundleFactory bundleFactory) {
    return new Analytics(context, firebaseAnalytics, systemStringFactory, bundleFactory);
  }
}
