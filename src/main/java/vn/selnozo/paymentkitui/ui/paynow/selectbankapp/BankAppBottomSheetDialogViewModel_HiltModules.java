/*
 * Pairs two Dagger modules for the bottom sheet view model: an empty BindsModule installed in the
 * ViewModel component, and a KeyModule installed in the activity-retained component whose
 * provide() always returns true.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BankAppBottomSheetDialogViewModel.class
)
public final class BankAppBottomSheetDialogViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This constant true is what the KeyModule ProvideFactory in this package returns from its
     * get().
     */
    public static boolean provide() {
      return true;
    }
  }
}
