/*
 * Registers AddNewHomeChargerViewMode with Hilt's view-model lookup through two modules.
 * BindsModule puts the view model into the ViewModel map of the view-model component, keyed by its
 * class. KeyModule adds that same class key to the key set in the activity-retained component.
 */
package vn.selnozo.charginguikit.ui.homecharger.addnew;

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
    topLevelClass = AddNewHomeChargerViewMode.class
)
public final class AddNewHomeChargerViewMode_HiltModules {
  /**
   * Private constructors stop instantiation; Dagger reads only the abstract and static methods.
   */
  private AddNewHomeChargerViewMode_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddNewHomeChargerViewMode.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddNewHomeChargerViewMode vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddNewHomeChargerViewMode.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
