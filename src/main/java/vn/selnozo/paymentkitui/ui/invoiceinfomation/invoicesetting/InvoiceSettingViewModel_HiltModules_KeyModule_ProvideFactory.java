/*
 * Supplies KeyModule's boolean as a Dagger Factory, delegating every call to KeyModule.provide.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.invoicesetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvoiceSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean to satisfy the Factory interface.
    return provide();
  }

  public static InvoiceSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance; the holder class defers creating it until create is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvoiceSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InvoiceSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
