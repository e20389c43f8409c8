/*
 * Declares the entry point that injects the members of a StartActivity.
 */
package nl.valneno.nummi;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
