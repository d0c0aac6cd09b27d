/*
 * Hooks AddNewMethodViewModel into Hilt's view model lookup with two map entries under the same
 * lazy class key: BindsModule, in the view model component, binds the key to the view model, and
 * KeyModule, in the activity-retained component, marks the key as present in the key set.
 */
package vn.selnozo.paymentkitui.ui.addnewmethod;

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
    topLevelClass = AddNewMethodViewModel.class
)
public final class AddNewMethodViewModel_HiltModules {
  private AddNewMethodViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddNewMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddNewMethodViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddNewMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true just marks the entry; the map key identifies the view model.
      return true;
    }
  }
}
