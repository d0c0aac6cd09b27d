package com.selnozo.companion.notification.ui.notidefault;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = NotificationDetailDefaultViewModel.class)
public final class NotificationDetailDefaultViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. Only the presence of this binding in the activity-retained component
     * matters, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
