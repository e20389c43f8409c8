/*
 * Produces FileFactory objects for Dagger. create returns one shared factory, while get and
 * newInstance each construct a new FileFactory rather than caching one.
 */
package nl.valneno.nummi.factory;

import dagger.internal.Factory;

public final class FileFactory_Factory implements Factory<FileFactory> {
  private static final class InstanceHolder {
    private static final FileFactory_Factory INSTANCE = new FileFactory_Factory();
  }

  @Override
  public FileFactory get() {
    return newInstance();
  }

  public static FileFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileFactory newInstance() {
    return new FileFactory();
  }
}
