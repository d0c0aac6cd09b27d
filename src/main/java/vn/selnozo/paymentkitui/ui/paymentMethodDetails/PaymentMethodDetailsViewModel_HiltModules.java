package vn.selnozo.paymentkitui.ui.paymentMethodDetails;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PaymentMethodDetailsViewModel.class
)
public final class PaymentMethodDetailsViewModel_HiltModules {
  /**
   * Empty: it adds no bindings to the singleton component.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always true, and read only through the key module's provide factory.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}
