/*
 * Builds GLVaActionManager through its no-argument constructor. create returns one shared factory
 * held in a nested class.
 */
package com.selnozo.companion.settingskit.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GLVaActionManager_Factory implements Factory<GLVaActionManager> {
  @Override
  public GLVaActionManager get() {
    return newInstance();
  }

  public static GLVaActionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GLVaActionManager newInstance() {
    return new GLVaActionManager();
  }

  /**
   * Initialized only when create first reads INSTANCE. The JVM runs class initialization once, so
   * every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final GLVaActionManager_Factory INSTANCE = new GLVaActionManager_Factory();
  }
}
