/*
 * Registers BillingListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, in the view model component, puts the view model into the ViewModel map under its
 * class key. KeyModule, in the activity retained component, adds the same class key to the key set
 * with the value true, which marks the class as one that Hilt may build.
 */
package vn.selnozo.paymentkitui.ui.billingList;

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
    topLevelClass = BillingListViewModel.class
)
public final class BillingListViewModel_HiltModules {
  private BillingListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BillingListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillingListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillingListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
