/*
 * Declares one method that receives a GameStartFragment to be injected.
 */
package nl.valneno.nummi.fragments;

public interface GameStartFragment_GeneratedInjector {
  void injectGameStartFragment(GameStartFragment gameStartFragment);
}
