/*
 * Supplies the key-set entry for BookingDashboardViewModel as a stateless Factory. get and provide
 * both delegate to KeyModule.provide, which returns true. create returns one shared instance kept
 * in a nested holder.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookingDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create first uses it, and JVM class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final BookingDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
