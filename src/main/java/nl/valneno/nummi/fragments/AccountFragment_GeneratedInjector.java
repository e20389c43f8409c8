/*
 * Declares the one method through which an AccountFragment receives its injected fields.
 */
package nl.valneno.nummi.fragments;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
