package vn.selnozo.paymentkitui.ui.billingList.dialog;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BillingFilterViewModel.class
)
public final class BillingFilterViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. Hilt uses this key binding to mark this view model as available for injection.
     */
    public static boolean provide() {
      return true;
    }
  }
}
