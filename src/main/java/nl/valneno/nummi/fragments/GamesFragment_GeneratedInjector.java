/*
 * Declares one method that receives a GamesFragment to be injected.
 */
package nl.valneno.nummi.fragments;

public interface GamesFragment_GeneratedInjector {
  void injectGamesFragment(GamesFragment gamesFragment);
}
