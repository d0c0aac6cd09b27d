/*
 * Registers LearMoreRoleManagementViewModel for Hilt's view model lookup. BindsModule binds it
 * into the ViewModel map of the view model component, and KeyModule adds true under the same class
 * key in the activity-retained component's key set.
 */
package com.selnozo.vehicle.caraccess.learmore;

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
    topLevelClass = LearMoreRoleManagementViewModel.class
)
public final class LearMoreRoleManagementViewModel_HiltModules {
  private LearMoreRoleManagementViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LearMoreRoleManagementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LearMoreRoleManagementViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LearMoreRoleManagementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
