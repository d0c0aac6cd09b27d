/*
 * Exposes the key-set entry for FeatureIntroViewModel as a Factory<Boolean>, delegating to
 * KeyModule.provide(). create() always returns the single instance in the nested holder, which the
 * JVM builds lazily and once, on first access.
 */
package com.selnozo.companion.main.ui.featureIntro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeatureIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeatureIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeatureIntroViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FeatureIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
