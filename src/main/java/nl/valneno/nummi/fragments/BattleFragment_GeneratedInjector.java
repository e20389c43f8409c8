/*
 * Declares the one method through which a BattleFragment receives its injected fields.
 */
package nl.valneno.nummi.fragments;

public interface BattleFragment_GeneratedInjector {
  void injectBattleFragment(BattleFragment battleFragment);
}
