/*
 * Supplies dependency-free UserInputValidator objects; one factory instance is shared, but each
 * get makes a new validator.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

public final class UserInputValidator_Factory implements Factory<UserInputValidator> {
  @Override
  public UserInputValidator get() {
    return newInstance();
  }

  public static UserInputValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInputValidator newInstance() {
    return new UserInputValidator();
  }

  /**
   * INSTANCE is created the first time create runs, and class initialization makes that happen
   * only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final UserInputValidator_Factory INSTANCE = new UserInputValidator_Factory();
  }
}
