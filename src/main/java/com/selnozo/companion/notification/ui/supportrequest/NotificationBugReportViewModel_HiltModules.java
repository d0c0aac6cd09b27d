/*
 * Groups two Hilt modules for NotificationBugReportViewModel: an empty BindsModule installed in
 * the ViewModel component and a KeyModule installed in the activity-retained component.
 */
package com.selnozo.companion.notification.ui.supportrequest;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationBugReportViewModel.class
)
public final class NotificationBugReportViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; nothing here varies the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
