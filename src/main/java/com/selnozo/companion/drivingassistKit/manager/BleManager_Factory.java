/*
 * Builds BleManager instances from a supplied Context, either through get() on a wired factory or
 * through the static newInstance.
 */
package com.selnozo.companion.drivingassistKit.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BleManager_Factory implements Factory<BleManager> {
  private final Provider<Context> contextProvider;

  public BleManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BleManager get() {
    // Nothing is cached here: each get() asks the Context provider again and constructs a new
    // BleManager.
    return newInstance(contextProvider.get());
  }

  public static BleManager_Factory create(Provider<Context> contextProvider) {
    return new BleManager_Factory(contextProvider);
  }

  public static BleManager newInstance(Context context) {
    return new BleManager(context);
  }
}
