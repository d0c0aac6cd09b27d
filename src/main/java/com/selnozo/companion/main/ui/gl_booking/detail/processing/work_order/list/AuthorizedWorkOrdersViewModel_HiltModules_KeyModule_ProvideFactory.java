/*
 * Supplies KeyModule's key-set entry for AuthorizedWorkOrdersViewModel as a Factory<Boolean>.
 * get() and the static provide() both delegate to KeyModule.provide(). create() returns one shared
 * instance held in a nested holder class, which the JVM creates lazily and thread-safely on first
 * access, so repeated create() calls never allocate.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AuthorizedWorkOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthorizedWorkOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthorizedWorkOrdersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AuthorizedWorkOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizedWorkOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
