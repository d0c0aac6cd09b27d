/*
 * Registers SelectPlaceViewModel with Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, puts the instance into the HiltViewModelMap under its class key. KeyModule,
 * in ActivityRetainedComponent, adds the same class key to the key set with value true, so the
 * class is known as a Hilt view model.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace;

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
    topLevelClass = SelectPlaceViewModel.class
)
public final class SelectPlaceViewModel_HiltModules {
  private SelectPlaceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model into the ViewModel map; the LazyClassKey must match the key
     * used in KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectPlaceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectPlaceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectPlaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the boolean itself is constant.
      return true;
    }
  }
}
