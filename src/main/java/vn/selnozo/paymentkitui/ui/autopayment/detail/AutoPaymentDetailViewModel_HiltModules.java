/*
 * Groups the Hilt modules for AutoPaymentDetailViewModel; BindsModule declares no bindings, and
 * KeyModule, installed in the view model component, supplies a key value.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AutoPaymentDetailViewModel.class
)
public final class AutoPaymentDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always true; KeyModule_ProvideFactory delegates here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
