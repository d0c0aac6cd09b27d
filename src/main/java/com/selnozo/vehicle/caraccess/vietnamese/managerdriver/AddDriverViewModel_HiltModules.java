/*
 * Registers AddDriverViewModel with Hilt's view model lookup in two parts. The binds module,
 * installed in the view model component, puts the instance into a map keyed by the class. The key
 * module, installed in the activity-retained component, puts true under the same class key into a
 * key set. The shared class key links the two entries.
 */
package com.selnozo.vehicle.caraccess.vietnamese.managerdriver;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AddDriverViewModel.class
)
public final class AddDriverViewModel_HiltModules {
  private AddDriverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddDriverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddDriverViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddDriverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
