/*
 * Exposes the key module's constant as a Factory of Boolean; get() and the static provide() both
 * delegate to KeyModule.provide(), so every call yields true.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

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
    "KotlinInternalInJava"
})
public final class TermsAndConditionDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean here to fit the Factory interface.
    return provide();
  }

  public static TermsAndConditionDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TermsAndConditionDashboardViewModel_HiltModules.KeyModule.provide();
  }

  // The single instance is created once, on first access to InstanceHolder, through JVM class
  // initialization.
  private static final class InstanceHolder {
    static final TermsAndConditionDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsAndConditionDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
