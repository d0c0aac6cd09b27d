/*
 * Registers ApprovedQuotationListViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, puts the instance into the map of view models keyed by
 * its class. KeyModule, in the activity-retained component, adds the same class key to the key set
 * that marks which view models can be created.
 */
package com.selnozo.companion.main.ui.booking.allquotation;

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
    topLevelClass = ApprovedQuotationListViewModel.class
)
public final class ApprovedQuotationListViewModel_HiltModules {
  private ApprovedQuotationListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the view model produced by its own binding, stored under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ApprovedQuotationListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ApprovedQuotationListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApprovedQuotationListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; only the presence of the key in the set matters.
      return true;
    }
  }
}
