/*
 * Supplies the key-set entry for BookChargingThirdStepViewModel as a stateless Factory. get and
 * provide both delegate to KeyModule.provide, which returns true. create hands back one shared
 * instance kept in a nested holder class.
 */
package vn.selnozo.charginguikit.ui.booking.book.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookChargingThirdStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookChargingThirdStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookChargingThirdStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first touches this holder, and JVM class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final BookChargingThirdStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookChargingThirdStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
