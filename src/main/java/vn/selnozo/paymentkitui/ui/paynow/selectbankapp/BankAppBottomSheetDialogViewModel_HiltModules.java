/*
 * Pairs two Dagger modules for the bottom sheet view model: an empty BindsModule installed in the
 * ViewModel component, and a KeyModule installed in the activity-retained component whose
 * provide() always returns true.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BankAppBottomSheetDialogViewModel.class
)
public final class BankAppBottomSheetDialogViewModel_HiltModules {
  private BankAppBottomSheetDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BankAppBottomSheetDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BankAppBottomSheetDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This constant true is what the KeyModule ProvideFactory in this package returns from its
     * get().
     */
    @Provides
    @IntoMap
    @LazyClassKey(BankAppBottomSheetDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
