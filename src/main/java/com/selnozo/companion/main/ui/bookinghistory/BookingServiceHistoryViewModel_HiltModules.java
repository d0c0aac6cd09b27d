/*
 * Registers BookingServiceHistoryViewModel with Hilt's view model lookup. BindsModule adds the
 * instance to the view model map in the ViewModelComponent, keyed lazily by its class. KeyModule
 * adds the same class key to the key set in the ActivityRetainedComponent, so the set lists which
 * view models the map can supply.
 */
package com.selnozo.companion.main.ui.bookinghistory;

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
    topLevelClass = BookingServiceHistoryViewModel.class
)
public final class BookingServiceHistoryViewModel_HiltModules {
  private BookingServiceHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookingServiceHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookingServiceHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookingServiceHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Acts only as a marker in the key set; the value is always true.
      return true;
    }
  }
}
