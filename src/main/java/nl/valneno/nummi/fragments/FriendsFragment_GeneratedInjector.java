/*
 * Declares one method that receives a FriendsFragment to be injected.
 */
package nl.valneno.nummi.fragments;

public interface FriendsFragment_GeneratedInjector {
  void injectFriendsFragment(FriendsFragment friendsFragment);
}
