/*
 * Registers BookChargingSecondStepViewModel for Hilt view model creation. BindsModule, in
 * ViewModelComponent, binds the instance into the HiltViewModelMap under its class key. KeyModule,
 * in ActivityRetainedComponent, adds the same class key to the key set, so the lookup recognises
 * the class as injectable.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2;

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
    topLevelClass = BookChargingSecondStepViewModel.class
)
public final class BookChargingSecondStepViewModel_HiltModules {
  private BookChargingSecondStepViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key here has to match KeyModule's key for the map entry to be found.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BookChargingSecondStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookChargingSecondStepViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookChargingSecondStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant marker; only the map key carries meaning.
      return true;
    }
  }
}
