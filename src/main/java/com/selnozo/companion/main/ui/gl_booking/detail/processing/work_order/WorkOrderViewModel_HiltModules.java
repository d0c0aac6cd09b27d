/*
 * Registers WorkOrderViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * view model component, binds the instance into a map keyed by the class. KeyModule, in the
 * activity-retained component, adds the same class key to a key set. Renaming or moving the view
 * model means both keys must still match.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order;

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
 * Links both nested modules to WorkOrderViewModel, so Hilt processes them with that class.
 */
@OriginatingElement(
    topLevelClass = WorkOrderViewModel.class
)
public final class WorkOrderViewModel_HiltModules {
  private WorkOrderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkOrderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
