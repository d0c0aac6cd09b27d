/*
 * Registers GLInputEvseIDViewModel with Hilt's view model lookup through two map contributions
 * keyed by the view model class: one marks the key as present, and the other supplies the instance
 * under that same key.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.inputevseid;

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
    topLevelClass = GLInputEvseIDViewModel.class
)
public final class GLInputEvseIDViewModel_HiltModules {
  private GLInputEvseIDViewModel_HiltModules() {
  }

  /**
   * Adds true to the key-set map in the activity-retained component, which lists the class as an
   * injectable view model.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLInputEvseIDViewModel.class)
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

    /**
     * Exposes the concrete view model as a ViewModel in the view-model component's map, under the
     * same class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GLInputEvseIDViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLInputEvseIDViewModel vm);
  }
}
