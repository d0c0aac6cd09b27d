/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so the activity-retained component can
 * add the view model's key entry. The create method returns one shared, stateless instance.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvoiceDashBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide.
    return provide();
  }

  public static InvoiceDashBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvoiceDashBoardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, which the class loader performs once.
     */
    private static final InvoiceDashBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceDashBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
