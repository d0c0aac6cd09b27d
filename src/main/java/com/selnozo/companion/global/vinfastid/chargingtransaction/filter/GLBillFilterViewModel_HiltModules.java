/*
 * Registers GLBillFilterViewModel with Hilt's view model lookup in two places. KeyModule adds the
 * class to the activity-retained key set, marking it as a Hilt view model, and BindsModule maps
 * the same class key to the concrete instance as a ViewModel inside the view model component.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter;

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

@OriginatingElement(topLevelClass = GLBillFilterViewModel.class)
public final class GLBillFilterViewModel_HiltModules {
  /**
   * Private constructor stops this holder from being instantiated.
   */
  private GLBillFilterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLBillFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLBillFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLBillFilterViewModel vm);
  }
}
