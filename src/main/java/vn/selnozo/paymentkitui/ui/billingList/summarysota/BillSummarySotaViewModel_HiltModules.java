/*
 * Module holder for BillSummarySotaViewModel. BindsModule sits in ViewModelComponent, and
 * KeyModule sits in SingletonComponent with a static provide method.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BillSummarySotaViewModel.class
)
public final class BillSummarySotaViewModel_HiltModules {
  private BillSummarySotaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BillSummarySotaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillSummarySotaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; KeyModule_ProvideFactory reads this value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BillSummarySotaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
