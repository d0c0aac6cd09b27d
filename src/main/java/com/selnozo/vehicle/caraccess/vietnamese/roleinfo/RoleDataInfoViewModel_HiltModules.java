/*
 * Registers RoleDataInfoViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, maps the class key to the view model instance as a
 * ViewModel. KeyModule, installed in the activity-retained component, adds the same class key to
 * the key set that marks a Hilt-provided view model.
 */
package com.selnozo.vehicle.caraccess.vietnamese.roleinfo;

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
    topLevelClass = RoleDataInfoViewModel.class
)
public final class RoleDataInfoViewModel_HiltModules {
  private RoleDataInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RoleDataInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoleDataInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RoleDataInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
