/*
 * Supplies the KeyModule boolean to Dagger as a Factory<Boolean>, delegating to
 * GLTermsAndPrivacyViewModel_HiltModules.KeyModule.provide. Having no state, it is shared as one
 * instance.
 */
package com.selnozo.companion.authentication.ui.signup.termandprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLTermsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLTermsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first use, so the shared instance is created lazily and only
    // once by the class loader.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLTermsAndPrivacyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GLTermsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLTermsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
