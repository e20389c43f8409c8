/*
 * Declares one method that receives a GameFragment to be injected.
 */
package nl.valneno.nummi.fragments;

public interface GameFragment_GeneratedInjector {
  void injectGameFragment(GameFragment gameFragment);
}
