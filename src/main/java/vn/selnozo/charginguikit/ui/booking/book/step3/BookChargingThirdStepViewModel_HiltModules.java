/*
 * Registers BookChargingThirdStepViewModel with Hilt's view-model lookup in two halves.
 * BindsModule puts the instance into the ViewModelComponent's map, keyed by the class. KeyModule
 * adds the same class key to a key set in the ActivityRetainedComponent. Both halves must use the
 * same key, or the view model is not found.
 */
package vn.selnozo.charginguikit.ui.booking.book.step3;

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
    topLevelClass = BookChargingThirdStepViewModel.class
)
public final class BookChargingThirdStepViewModel_HiltModules {
  private BookChargingThirdStepViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete class to the ViewModel type lets the map hand the instance out under
     * its base type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BookChargingThirdStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookChargingThirdStepViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data; what matters is only that the class key is in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BookChargingThirdStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
