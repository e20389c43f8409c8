/*
 * Sets NummiApplication's two injected fields, me and newFeatureUtil, from Dagger providers. The
 * constructor and create only store the providers. injectMembers fetches one value from each, me
 * first, and passes it to a static setter that assigns the field directly, so both fields must be
 * visible to this package.
 */
package nl.valneno.nummi;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.NewFeatureUtil;

public final class NummiApplication_MembersInjector implements MembersInjector<NummiApplication> {
  private final Provider<Me> meProvider;

  private final Provider<NewFeatureUtil> newFeatureUtilProvider;

  public NummiApplication_MembersInjector(Provider<Me> meProvider,
      Provider<NewFeatureUtil> newFeatureUtilProvider) {
    this.meProvider = meProvider;
    this.newFeatureUtilProvider = newFeatureUtilProvider;
  }

  public static MembersInjector<NummiApplication> create(Provider<Me> meProvider,
      Provider<NewFeatureUtil> newFeatureUtilProvider) {
    return new NummiApplication_MembersInjector(meProvider, newFeatureUtilProvider);
  }

  @Override
  public void injectMembers(NummiApplication instance) {
    // Values are fetched when injectMembers runs, not at construction, and the binding's scope
    // decides whether each fetch is shared or new.
    injectMe(instance, meProvider.get());
    injectNewFeatureUtil(instance, newFeatureUtilProvider.get());
  }

  public static void injectMe(NummiApplication instance, Me me) {
    instance.me = me;
  }

  public static void injectNewFeatureUtil(NummiApplication instance,
      NewFeatureUtil newFeatureUtil) {
    instance.newFeatureUtil = newFeatureUtil;
  }
}
