/*
 * Registers GLRfidCardDetailViewModel with Hilt's view model lookup. BindsModule adds the instance
 * to the ViewModelComponent map under the class key. KeyModule adds a matching entry to the
 * ActivityRetainedComponent key set, and both modules must use the same key.
 */
package com.selnozo.companion.global.rfid.rfidCardDetail;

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
    topLevelClass = GLRfidCardDetailViewModel.class
)
public final class GLRfidCardDetailViewModel_HiltModules {
  private GLRfidCardDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLRfidCardDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLRfidCardDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the presence of the key, not its value, marks the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GLRfidCardDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
