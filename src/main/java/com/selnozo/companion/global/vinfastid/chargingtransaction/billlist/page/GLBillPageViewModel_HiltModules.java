/*
 * Registers GLBillPageViewModel with Hilt's view model lookup. KeyModule puts the class key into
 * the key set of the activity-retained component, which flags it as a Hilt view model. BindsModule
 * binds that same class key to the view model instance inside the view model component, so a
 * lookup by class returns the instance Dagger builds.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page;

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

@OriginatingElement(
    topLevelClass = GLBillPageViewModel.class
)
public final class GLBillPageViewModel_HiltModules {
  private GLBillPageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLBillPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key counts; the true value itself is not used.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLBillPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLBillPageViewModel vm);
  }
}
