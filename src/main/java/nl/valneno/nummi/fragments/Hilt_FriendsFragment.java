/*
 * Base class that FriendsFragment extends for Hilt support. Attaching runs
 * initializeComponentContext, which stores the wrapper in componentContext and then calls inject.
 * inject reaches the component through generatedComponent, backed by a componentManager created on
 * first use under a lock. getContext reads componentContext, so it stays null until that first
 * attach.
 */
package nl.valneno.nummi.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of the @AndroidEntryPoint fragment FriendsFragment.
 * Injects the fragment from the fragment component on its first onAttach, hands out a context and layout
 * inflater that carry the fragment (so views can find its component), and gives its view models Hilt's
 * default factory.
 */
public abstract class Hilt_FriendsFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Set once on the first attach and never reset here.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach always passes. A later one fails unless findActivity on the stored wrapper
    // returns this same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called with another Context: a Hilt fragment must not be retained.");
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // Injects once, on the first onAttach.
    if (componentContext == null) {
      // This must be super.getContext(): the overridden getContext() returns componentContext,
      // which is still null here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Follows the assignment, so getContext() returns the wrapper while fields are being
      // injected.
      inject();
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context with this fragment, so views inflated through it can reach
    // the fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field. It avoids locking after the first call and still
    // creates only one manager if threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The component has to implement FriendsFragment_GeneratedInjector; otherwise the cast throws
   * ClassCastException.
   */
  protected void inject() {
    ((FriendsFragment_GeneratedInjector) generatedComponent()).injectFriendsFragment(UnsafeCasts.<FriendsFragment>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // A null from Hilt leaves the superclass factory in use.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
