/*
 * Registers BillingSummaryViewModel with Hilt's view-model lookup. A ViewModelComponent binding
 * maps the class key to the view model. An ActivityRetainedComponent key-set entry records that
 * key before any instance is requested. Both halves must use the same LazyClassKey for the lookup
 * to find the view model.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary;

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

/**
 * Module for type: {@link BillingSummaryViewModel}
 */
@OriginatingElement(
    topLevelClass = BillingSummaryViewModel.class
)
public final class BillingSummaryViewModel_HiltModules {
  private BillingSummaryViewModel_HiltModules() {
  }

  /**
   * Lives in ViewModelComponent, so the view model resolves with the dependencies of that
   * component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than Provides, so BillingSummaryViewModel_Factory produces the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BillingSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillingSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillingSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is fixed; the entry exists to place the class key in the key-set map.
      return true;
    }
  }
}
