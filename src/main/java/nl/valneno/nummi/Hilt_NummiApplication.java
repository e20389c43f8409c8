/*
 * Builds NummiApplication's dependency graph and injects the subclass's fields. The manager field
 * holds a factory that creates the application-level component on first request. onCreate casts
 * that component to the generated injector and fills the subclass's @Inject fields. Because this
 * happens before super.onCreate, a subclass may use injected fields only after its own call to
 * super.onCreate.
 */
package nl.valneno.nummi;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of the @HiltAndroidApp application NummiApplication.
 * Holds the application component, built on first use, and injects the application in onCreate, before
 * super.onCreate.
 */
public abstract class Hilt_NummiApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The lambda defers building the component until first use. Hilt_NummiApplication.this gives the
   * context module this application instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> DaggerNummiApplication_HiltComponents_ApplicationC.builder()
      .applicationContextModule(new ApplicationContextModule(Hilt_NummiApplication.this))
      .build());

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((NummiApplication_GeneratedInjector) generatedComponent()).injectNummiApplication(UnsafeCasts.<NummiApplication>unsafeCast(this));
    super.onCreate();
  }
}
