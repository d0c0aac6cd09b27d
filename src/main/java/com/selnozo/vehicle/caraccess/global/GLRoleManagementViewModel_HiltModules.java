/*
 * Registers GLRoleManagementViewModel through two modules. BindsModule, installed in the view
 * model component, puts the view model into a ViewModel map keyed lazily by its class. KeyModule,
 * installed in the activity-retained component, adds a true entry under the same class key to the
 * key set.
 */
package com.selnozo.vehicle.caraccess.global;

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
    topLevelClass = GLRoleManagementViewModel.class
)
public final class GLRoleManagementViewModel_HiltModules {
  /**
   * Private constructors keep the holder and both modules from being instantiated.
   */
  private GLRoleManagementViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLRoleManagementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLRoleManagementViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLRoleManagementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
