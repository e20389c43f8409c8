package nl.valneno.nummi;

/**
 * Hilt entry point through which a BattleActivity gets its fields injected.
 */
public interface BattleActivity_GeneratedInjector {
  /**
   * Called from Hilt_BattleActivity.inject, before super.onCreate runs.
   */
  void injectBattleActivity(BattleActivity battleActivity);
}
