/*
 * Supplies the true key-set entry for BookingUpComingViewModel by delegating to KeyModule.provide.
 * create hands out one shared factory, built the first time InstanceHolder is loaded.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard.upcoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookingUpComingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingUpComingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingUpComingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, on first use, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BookingUpComingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingUpComingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
