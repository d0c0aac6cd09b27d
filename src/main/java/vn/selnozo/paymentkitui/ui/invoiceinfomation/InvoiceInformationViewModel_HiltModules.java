package vn.selnozo.paymentkitui.ui.invoiceinfomation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = InvoiceInformationViewModel.class
)
public final class InvoiceInformationViewModel_HiltModules {
  /**
   * Empty, so it adds no bindings to the ViewModel component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true and takes no inputs.
     */
    public static boolean provide() {
      return true;
    }
  }
}
