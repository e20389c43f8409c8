/*
 * Declares one method that receives a FacebookFriendsFragment to be injected.
 */
package nl.valneno.nummi.fragments;

public interface FacebookFriendsFragment_GeneratedInjector {
  void injectFacebookFriendsFragment(FacebookFriendsFragment facebookFriendsFragment);
}
