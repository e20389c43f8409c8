package nl.valneno.nummi;

/**
 * Hilt entry point through which a GameRulesActivity gets its fields injected.
 */
public interface GameRulesActivity_GeneratedInjector {
  /**
   * Called from Hilt_GameRulesActivity.inject, before super.onCreate runs.
   */
  void injectGameRulesActivity(GameRulesActivity gameRulesActivity);
}
