package vn.selnozo.charginguikit.ui.charging.bill;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Pairs the binding module and the key module for ChargingBillDetailsViewModel, both installed in
 * ViewModelComponent.
 */
@OriginatingElement(
    topLevelClass = ChargingBillDetailsViewModel.class
)
public final class ChargingBillDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the key carries no other information.
     */
    public static boolean provide() {
      return true;
    }
  }
}
