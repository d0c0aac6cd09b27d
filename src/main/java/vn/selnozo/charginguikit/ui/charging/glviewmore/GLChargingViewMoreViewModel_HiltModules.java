/*
 * Registers the view-more view model in Hilt's view-model map through two modules, one per
 * component, inside a holder whose private constructor blocks instances.
 */
package vn.selnozo.charginguikit.ui.charging.glviewmore;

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
    topLevelClass = GLChargingViewMoreViewModel.class
)
public final class GLChargingViewMoreViewModel_HiltModules {
  private GLChargingViewMoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker: the class key's presence in the key set, held by the
     * activity-retained component, lists this view model as Hilt-injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GLChargingViewMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the same class key to the view-model instance inside the view-model component.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GLChargingViewMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLChargingViewMoreViewModel vm);
  }
}
