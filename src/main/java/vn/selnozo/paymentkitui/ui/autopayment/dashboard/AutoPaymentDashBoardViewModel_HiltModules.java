/*
 * Groups the two Hilt modules for AutoPaymentDashBoardViewModel: an empty BindsModule installed in
 * the singleton component, and a KeyModule in the activity-retained component whose provide()
 * always returns true.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard;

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
    topLevelClass = AutoPaymentDashBoardViewModel.class
)
public final class AutoPaymentDashBoardViewModel_HiltModules {
  private AutoPaymentDashBoardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AutoPaymentDashBoardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutoPaymentDashBoardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AutoPaymentDashBoardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
