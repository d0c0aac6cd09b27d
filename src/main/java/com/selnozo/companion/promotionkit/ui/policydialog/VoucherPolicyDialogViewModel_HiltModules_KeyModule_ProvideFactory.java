/*
 * Supplies the KeyModule key-set entry as a Boolean. create() returns one shared instance, and
 * get() forwards to KeyModule.provide().
 */
package com.selnozo.companion.promotionkit.ui.policydialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VoucherPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoucherPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always true, since KeyModule.provide() returns a constant.
   */
  public static boolean provide() {
    return VoucherPolicyDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first touches this class, and the JVM's
   * class initialization makes it a single instance.
   */
  private static final class InstanceHolder {
    private static final VoucherPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherPolicyDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
