/*
 * Supplies the key-set entry for ApprovedQuotationListViewModel: get() and the static provide()
 * both delegate to KeyModule.provide(), which returns true. The factory holds no state, so
 * create() hands out one shared instance.
 */
package com.selnozo.companion.main.ui.booking.allquotation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ApprovedQuotationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApprovedQuotationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApprovedQuotationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first touches it, through
   * the JVM's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final ApprovedQuotationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApprovedQuotationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
