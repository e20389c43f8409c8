/*
 * Extending BroadcastActivity, this screen also shows lost-message dialogs while it is in front.
 * The component manager is built lazily and kept. inject casts its component to the GameActivity
 * injector interface and this to GameActivity, so a subclass of another type fails there.
 */
package nl.valneno.nummi;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of the @AndroidEntryPoint activity GameActivity.
 * Injects the activity from the activity component in onCreate, before super.onCreate, and gives its view
 * models Hilt's default factory.
 */
public abstract class Hilt_GameActivity extends BroadcastActivity implements GeneratedComponentManager<Object> {
  /**
   * Written once under componentManagerLock; volatile lets the unlocked first check in
   * componentManager see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection precedes super.onCreate, which also runs BroadcastActivity's onCreate chain, so
    // the fields are set before any superclass code runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected final ActivityComponentManager componentManager() {
    // Double-checked: after creation no lock is taken, and the inner check keeps racing threads to
    // a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    ((GameActivity_GeneratedInjector) generatedComponent()).injectGameActivity(UnsafeCasts.<GameActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // When Hilt gives no factory, the superclass default factory is returned.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
