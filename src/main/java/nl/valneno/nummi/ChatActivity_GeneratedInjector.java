package nl.valneno.nummi;

/**
 * Hilt entry point through which a ChatActivity gets its fields injected.
 */
public interface ChatActivity_GeneratedInjector {
  /**
   * Called from Hilt_ChatActivity.inject, before super.onCreate runs.
   */
  void injectChatActivity(ChatActivity chatActivity);
}
