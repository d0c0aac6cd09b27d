/*
 * Registers BaseTirePressureViewModel with Hilt's view model lookup. BindsModule, installed in the
 * view model component, contributes the instance to the Hilt view model map under a lazy class
 * key. KeyModule, installed in the activity-retained component, adds the same class key with a
 * true value to the key set.
 */
package com.selnozo.companion.main.ui.tirepressure;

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
    topLevelClass = BaseTirePressureViewModel.class
)
public final class BaseTirePressureViewModel_HiltModules {
  private BaseTirePressureViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BaseTirePressureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BaseTirePressureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaseTirePressureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters to the key set; the value is always true.
      return true;
    }
  }
}
