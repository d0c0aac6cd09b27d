/*
 * Module holder for PaymentQrCodeViewModel. BindsModule sits in ViewModelComponent, and KeyModule
 * sits in SingletonComponent with a static provide method.
 */
package vn.selnozo.paymentkitui.ui.billingList.qrcode;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PaymentQrCodeViewModel.class
)
public final class PaymentQrCodeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; KeyModule_ProvideFactory reads this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
