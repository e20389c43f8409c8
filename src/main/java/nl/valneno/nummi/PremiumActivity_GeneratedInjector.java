/*
 * Declares the entry point that injects the members of a PremiumActivity.
 */
package nl.valneno.nummi;

public interface PremiumActivity_GeneratedInjector {
  void injectPremiumActivity(PremiumActivity premiumActivity);
}
