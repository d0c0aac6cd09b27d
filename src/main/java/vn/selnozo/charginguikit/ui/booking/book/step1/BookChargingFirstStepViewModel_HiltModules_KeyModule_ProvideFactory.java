/*
 * Supplies the key-set entry for BookChargingFirstStepViewModel as a Boolean factory that
 * delegates to KeyModule.provide. create hands out one shared instance, held lazily in a nested
 * holder class.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookChargingFirstStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookChargingFirstStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookChargingFirstStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE on the first call to create, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BookChargingFirstStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookChargingFirstStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
