/*
 * Registers GLAddRfidCardViewModel with Hilt's view model lookup through two modules. BindsModule,
 * in the view model component, maps the class key to the instance Dagger builds. KeyModule, in the
 * activity-retained component, adds the same class key to the key set. Private constructors keep
 * these holders from being instantiated.
 */
package com.selnozo.companion.global.rfid.addRfidCard;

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
    topLevelClass = GLAddRfidCardViewModel.class
)
public final class GLAddRfidCardViewModel_HiltModules {
  private GLAddRfidCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLAddRfidCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLAddRfidCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLAddRfidCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning.
      return true;
    }
  }
}
