/*
 * Dagger factory for ImagePersistenceUtil, which takes no dependencies: create returns one shared
 * factory from a lazily initialised holder class, while each get builds a new instance.
 */
package nl.valneno.nummi.util;

import dagger.internal.Factory;

public final class ImagePersistenceUtil_Factory implements Factory<ImagePersistenceUtil> {
  @Override
  public ImagePersistenceUtil get() {
    return newInstance();
  }

  public static ImagePersistenceUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImagePersistenceUtil newInstance() {
    return new ImagePersistenceUtil();
  }

  private static final class InstanceHolder {
    private static final ImagePersistenceUtil_Factory INSTANCE = new ImagePersistenceUtil_Factory();
  }
}
