/*
 * Dagger factory for GameSettingsRepository, which has no dependencies.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

public final class GameSettingsRepository_Factory implements Factory<GameSettingsRepository> {
  @Override
  public GameSettingsRepository get() {
    return newInstance();
  }

  public static GameSettingsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameSettingsRepository newInstance() {
    return new GameSettingsRepository();
  }

  /**
   * Holder idiom: the shared factory is created on first use of create(), yet get() still builds a
   * new repository on every call.
   */
  private static final class InstanceHolder {
    private static final GameSettingsRepository_Factory INSTANCE = new GameSettingsRepository_Factory();
  }
}
