/*
 * Exposes KeyModule's boolean key-set entry to Dagger as a Factory<Boolean>. create() returns one
 * shared stateless instance, and get() and provide() both return KeyModule.provide(), which is
 * true.
 */
package vn.selnozo.charginguikit.ui.notificationsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChargingNotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingNotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingNotificationSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when InstanceHolder is first touched, and class
   * initialisation makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChargingNotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingNotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
