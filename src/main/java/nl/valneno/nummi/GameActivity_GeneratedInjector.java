package nl.valneno.nummi;

/**
 * Hilt entry point through which a GameActivity gets its fields injected.
 */
public interface GameActivity_GeneratedInjector {
  /**
   * Called from Hilt_GameActivity.inject, before super.onCreate runs.
   */
  void injectGameActivity(GameActivity gameActivity);
}
