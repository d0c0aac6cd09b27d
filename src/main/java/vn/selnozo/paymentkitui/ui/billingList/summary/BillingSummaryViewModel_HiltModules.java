package vn.selnozo.paymentkitui.ui.billingList.summary;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module for type: {@link BillingSummaryViewModel}
 */
@OriginatingElement(
    topLevelClass = BillingSummaryViewModel.class
)
public final class BillingSummaryViewModel_HiltModules  {
  /**
   * Declares no bindings for the ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule  {
    /**
     * Always returns true; only the binding matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
