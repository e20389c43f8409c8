/*
 * Declares the one method through which an AddFriendFragment receives its injected fields.
 */
package nl.valneno.nummi.fragments;

public interface AddFriendFragment_GeneratedInjector {
  void injectAddFriendFragment(AddFriendFragment addFriendFragment);
}
