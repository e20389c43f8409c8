package nl.valneno.nummi;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of the @AndroidEntryPoint receiver OnUpgradeReceiver.
 * Injects the receiver from the application component on its first onReceive, then calls
 * HiltBroadcastReceiver's onReceive (BroadcastReceiver's own is abstract).
 */
public abstract class Hilt_OnUpgradeReceiver extends HiltBroadcastReceiver {
  /**
   * Volatile so that a thread skipping the lock still sees the write made inside it.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injects before HiltBroadcastReceiver's onReceive, so the fields are set on every path that
    // follows.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    // The unlocked read skips the lock once injected. The second check inside stops two threads
    // from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((OnUpgradeReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectOnUpgradeReceiver(UnsafeCasts.<OnUpgradeReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
