package com.selnozo.companion.notification.ui.chargingcredit;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Groups a view-model-scope module and a singleton key module for
 * NotificationChargingCreditViewModel.
 */
@OriginatingElement
public final class NotificationChargingCreditViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
    // Returns the constant true on every call.
    public static boolean provideKey() {
      return true;
    }
  }
}
