/*
 * Registers TestDriveConfirmStepViewModel for view model lookup in two parts. BindsModule is
 * installed in the view model component and puts the view model into a ViewModel map keyed by its
 * class. KeyModule is installed in the activity-retained component and adds the same class key,
 * with the value true, to the HiltViewModelMap key set. Both parts use the same class key, so they
 * must change together.
 */
package com.selnozo.companion.main.ui.testdrive.confirmstep;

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
    topLevelClass = TestDriveConfirmStepViewModel.class
)
public final class TestDriveConfirmStepViewModel_HiltModules {
  private TestDriveConfirmStepViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TestDriveConfirmStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TestDriveConfirmStepViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TestDriveConfirmStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this map entry; the value is a fixed true that marks the class as
      // present.
      return true;
    }
  }
}
