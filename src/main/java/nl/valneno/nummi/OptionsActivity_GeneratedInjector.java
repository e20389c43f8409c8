/*
 * Declares the injection method for OptionsActivity, which ActivityC implements.
 */
package nl.valneno.nummi;

public interface OptionsActivity_GeneratedInjector {
  void injectOptionsActivity(OptionsActivity optionsActivity);
}
