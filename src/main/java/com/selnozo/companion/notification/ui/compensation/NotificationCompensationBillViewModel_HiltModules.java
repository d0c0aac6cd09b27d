/*
 * Groups two Hilt modules for NotificationCompensationBillViewModel: an empty one in the
 * view-model component and a singleton-component one whose provideEnabled always returns true.
 */
package com.selnozo.companion.notification.ui.compensation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotificationCompensationBillViewModel.class
)
public final class NotificationCompensationBillViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provideEnabled() {
      return true;
    }
  }
}
