package com.selnozo.companion.drivingassistKit.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every get() constructs a separate BleManager from the provided Context.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BleManager_Factory implements Factory<BleManager> {
  private Provider<Context> contextProvider;

  @Override
  public BleManager get() {
    return newInstance(contextProvider.get());
  }

  public static BleManager newInstance(Context context) {
    return new BleManager(context);
  }
}
