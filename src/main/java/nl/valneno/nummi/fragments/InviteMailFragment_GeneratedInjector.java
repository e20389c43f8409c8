/*
 * Declares one method that receives an InviteMailFragment to be injected.
 */
package nl.valneno.nummi.fragments;

public interface InviteMailFragment_GeneratedInjector {
  void injectInviteMailFragment(InviteMailFragment inviteMailFragment);
}
