/*
 * Declares the method ApplicationC implements to inject OnUpgradeReceiver fields.
 */
package nl.valneno.nummi;

public interface OnUpgradeReceiver_GeneratedInjector {
  void injectOnUpgradeReceiver(OnUpgradeReceiver onUpgradeReceiver);
}
