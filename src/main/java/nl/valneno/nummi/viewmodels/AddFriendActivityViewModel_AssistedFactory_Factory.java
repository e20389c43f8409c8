/*
 * Every create call returns one shared factory instance, and each get on it returns a new
 * AddFriendActivityViewModel_AssistedFactory.
 */
package nl.valneno.nummi.viewmodels;

import dagger.internal.Factory;

public final class AddFriendActivityViewModel_AssistedFactory_Factory implements Factory<AddFriendActivityViewModel_AssistedFactory> {
  @Override
  public AddFriendActivityViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static AddFriendActivityViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddFriendActivityViewModel_AssistedFactory newInstance() {
    return new AddFriendActivityViewModel_AssistedFactory();
  }

  /**
   * INSTANCE is created on the first create call, and class initialization makes that happen only
   * once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AddFriendActivityViewModel_AssistedFactory_Factory INSTANCE = new AddFriendActivityViewModel_AssistedFactory_Factory();
  }
}
