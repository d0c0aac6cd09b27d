/*
 * Holds the two activity-component modules tied to InstallmentPaymentVerificationViewModel.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification;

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
    topLevelClass = InstallmentPaymentVerificationViewModel.class
)
public final class InstallmentPaymentVerificationViewModel_HiltModules {
  private InstallmentPaymentVerificationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InstallmentPaymentVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstallmentPaymentVerificationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Always returns true. This is the value KeyModule_ProvideFactory returns boxed from get.
    @Provides
    @IntoMap
    @LazyClassKey(InstallmentPaymentVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
