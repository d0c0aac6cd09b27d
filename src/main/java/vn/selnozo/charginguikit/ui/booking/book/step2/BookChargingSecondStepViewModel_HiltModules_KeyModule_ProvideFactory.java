/*
 * Stateless singleton factory for the step-two key-set entry; get and the static provide both
 * defer to KeyModule.provide(), which always returns true.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookChargingSecondStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookChargingSecondStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance held by InstanceHolder, which is created on first access to the
    // holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookChargingSecondStepViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BookChargingSecondStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookChargingSecondStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
