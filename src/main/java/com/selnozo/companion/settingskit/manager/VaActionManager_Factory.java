/*
 * Creates VaActionManager with its no-argument constructor. create hands back a single shared
 * factory.
 */
package com.selnozo.companion.settingskit.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VaActionManager_Factory implements Factory<VaActionManager> {
  @Override
  public VaActionManager get() {
    return newInstance();
  }

  public static VaActionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VaActionManager newInstance() {
    return new VaActionManager();
  }

  /**
   * Loaded on the first create call. JVM class initialization runs once, so concurrent first
   * callers all receive one factory.
   */
  private static final class InstanceHolder {
    private static final VaActionManager_Factory INSTANCE = new VaActionManager_Factory();
  }
}
