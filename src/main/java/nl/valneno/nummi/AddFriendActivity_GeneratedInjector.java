package nl.valneno.nummi;

/**
 * Hilt entry point through which an AddFriendActivity gets its fields injected.
 */
public interface AddFriendActivity_GeneratedInjector {
  /**
   * Called from Hilt_AddFriendActivity.inject, before super.onCreate runs.
   */
  void injectAddFriendActivity(AddFriendActivity addFriendActivity);
}
