package nl.valneno.nummi;

/**
 * Hilt entry point through which a GameStartActivity gets its fields injected.
 */
public interface GameStartActivity_GeneratedInjector {
  /**
   * Called from Hilt_GameStartActivity.inject, before super.onCreate runs.
   */
  void injectGameStartActivity(GameStartActivity gameStartActivity);
}
