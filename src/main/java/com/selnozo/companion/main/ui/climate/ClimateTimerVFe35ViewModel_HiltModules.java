/*
 * Registers ClimateTimerVFe35ViewModel with Hilt's ViewModel support through two map multibindings
 * sharing one class key. KeyModule puts the class into the key set Hilt checks to see whether it
 * may create the ViewModel. BindsModule maps the same key to the binding that builds it. Both keys
 * must name the same class for creation to work.
 */
package com.selnozo.companion.main.ui.climate;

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
    topLevelClass = ClimateTimerVFe35ViewModel.class
)
public final class ClimateTimerVFe35ViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated; only its nested modules
   * take part in the graph.
   */
  private ClimateTimerVFe35ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClimateTimerVFe35ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClimateTimerVFe35ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClimateTimerVFe35ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
