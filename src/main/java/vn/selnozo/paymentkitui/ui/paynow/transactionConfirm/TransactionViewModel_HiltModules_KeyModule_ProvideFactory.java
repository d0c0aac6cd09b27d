/*
 * Supplies KeyModule's key-set entry. get and the static provide both forward to
 * TransactionViewModel_HiltModules.KeyModule.provide, and create returns one shared instance.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create is first called, and class
   * initialization keeps it to a single instance.
   */
  private static final class InstanceHolder {
    static final TransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
