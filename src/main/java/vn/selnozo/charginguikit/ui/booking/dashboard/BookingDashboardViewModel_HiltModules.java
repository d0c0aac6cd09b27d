/*
 * Registers BookingDashboardViewModel with Hilt's view-model lookup in two halves. BindsModule
 * puts the instance into the ViewModelComponent's map, keyed by the class. KeyModule adds the same
 * class key to a key set in the ActivityRetainedComponent. The two keys must match for the view
 * model to be found.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard;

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
    topLevelClass = BookingDashboardViewModel.class
)
public final class BookingDashboardViewModel_HiltModules {
  private BookingDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete class to the ViewModel type lets the map return it under its base type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BookingDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookingDashboardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data; only the presence of the class key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BookingDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
