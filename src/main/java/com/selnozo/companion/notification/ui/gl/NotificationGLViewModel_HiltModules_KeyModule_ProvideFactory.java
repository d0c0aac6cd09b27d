/*
 * Dagger Factory that supplies the KeySet entry for NotificationGLViewModel. get boxes the result
 * of the static provide, which defers to NotificationGLViewModel_HiltModules.KeyModule.provide.
 * create returns one shared instance.
 */
package com.selnozo.companion.notification.ui.gl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationGLViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always TRUE, since KeyModule.provide returns a constant.
    return provide();
  }

  public static NotificationGLViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationGLViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * InstanceHolder loads only on first use by create, so the single factory is built lazily and
     * with no locking.
     */
    private static final NotificationGLViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationGLViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
