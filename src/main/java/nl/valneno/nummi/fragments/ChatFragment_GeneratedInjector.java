/*
 * Declares the one method through which a ChatFragment receives its injected fields.
 */
package nl.valneno.nummi.fragments;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
