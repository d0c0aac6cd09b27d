/*
 * Wraps KeyModule.provide as a Factory of Boolean under the key-set qualifier, and get and provide
 * both pass straight through to it. create hands back the single shared instance kept by
 * InstanceHolder.
 */
package com.selnozo.companion.core.base.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomEditTextViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomEditTextViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomEditTextViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE on the first create call and runs that class initialization once, even
  // under concurrent calls.
  private static final class InstanceHolder {
    private static final CustomEditTextViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomEditTextViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
