/*
 * Registers GLSelectStockViewModel with Hilt's view model lookup through two modules. BindsModule
 * adds the view model to the HiltViewModelMap multibinding in the view model component, and
 * KeyModule adds its class to the key set in the activity-retained component. Both use a
 * LazyClassKey on the same class, so the map entry and the key set entry match.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glStock;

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
    topLevelClass = GLSelectStockViewModel.class
)
public final class GLSelectStockViewModel_HiltModules {
  private GLSelectStockViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under the ViewModel type, so the body is abstract and Dagger
     * supplies the argument from the view model's own factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GLSelectStockViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLSelectStockViewModel vm);
  }

  /**
   * Hilt marks GLSelectStockViewModel as a Hilt view model through this key module. provide
   * always returns true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLSelectStockViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
