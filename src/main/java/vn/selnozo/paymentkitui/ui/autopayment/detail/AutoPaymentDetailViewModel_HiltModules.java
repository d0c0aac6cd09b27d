/*
 * Groups the Hilt modules for AutoPaymentDetailViewModel; BindsModule declares no bindings, and
 * KeyModule, installed in the view model component, supplies a key value.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AutoPaymentDetailViewModel.class
)
public final class AutoPaymentDetailViewModel_HiltModules {
  private AutoPaymentDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AutoPaymentDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutoPaymentDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; KeyModule_ProvideFactory delegates here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AutoPaymentDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
