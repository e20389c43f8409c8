package nl.valneno.nummi;

/**
 * Hilt entry point through which an AvatarActivity gets its fields injected.
 */
public interface AvatarActivity_GeneratedInjector {
  /**
   * Called from Hilt_AvatarActivity.inject, before super.onCreate runs.
   */
  void injectAvatarActivity(AvatarActivity avatarActivity);
}
