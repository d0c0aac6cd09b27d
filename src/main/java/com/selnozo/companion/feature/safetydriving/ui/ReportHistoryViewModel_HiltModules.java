/*
 * Groups the two modules that register ReportHistoryViewModel with Hilt: BindsModule in the
 * ViewModel component and KeyModule in the activity-retained component.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportHistoryViewModel.class
)
public final class ReportHistoryViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * Always returns true. The entry carries meaning only by being present, not through its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
