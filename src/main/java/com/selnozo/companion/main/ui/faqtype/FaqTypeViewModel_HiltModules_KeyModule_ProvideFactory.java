/*
 * Supplies the key-set entry for FaqTypeViewModel as a Factory<Boolean> by delegating to
 * KeyModule.provide(). create() returns one shared instance kept in a nested holder class, which
 * the JVM builds on first use under its class-initialisation guarantees.
 */
package com.selnozo.companion.main.ui.faqtype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FaqTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaqTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaqTypeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FaqTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
