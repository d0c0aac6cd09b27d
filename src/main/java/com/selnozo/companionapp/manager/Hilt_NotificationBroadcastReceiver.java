/*
 * Base receiver that injects NotificationBroadcastReceiver's dependencies the first time onReceive
 * runs. It uses the component obtained from the receiving Context, and a double-checked flag
 * limits injection to one run per receiver object.
 */
package com.selnozo.companionapp.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_NotificationBroadcastReceiver extends BroadcastReceiver {
  /**
   * volatile, so a thread that reads true also sees the finished injection. The check outside the
   * lock skips locking after the first broadcast.
   */
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        // The second check inside the lock stops two concurrent broadcasts from injecting twice.
        if (!injected) {
          ((NotificationBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationBroadcastReceiver(UnsafeCasts.<NotificationBroadcastReceiver>unsafeCast(this));
          // Set only after injection returns; if injection throws, the flag stays false and the
          // next onReceive tries again.
          injected = true;
        }
      }
    }
  }
}
