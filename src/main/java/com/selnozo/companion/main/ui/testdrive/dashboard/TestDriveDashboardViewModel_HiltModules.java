/*
 * Registers TestDriveDashboardViewModel for view model lookup in two parts. BindsModule is
 * installed in the view model component and maps the view model's class to the ViewModel binding.
 * KeyModule is installed in the activity-retained component and adds the same class key, with the
 * value true, to the HiltViewModelMap key set. Both parts use the same class key, so a change to
 * one needs the same change to the other.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard;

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
    topLevelClass = TestDriveDashboardViewModel.class
)
public final class TestDriveDashboardViewModel_HiltModules {
  private TestDriveDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TestDriveDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TestDriveDashboardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TestDriveDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key carries meaning in this map entry; the value is a fixed true that marks the
      // class as present.
      return true;
    }
  }
}
