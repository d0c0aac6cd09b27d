/*
 * Groups two Hilt modules for NotificationBugReportViewModel: an empty BindsModule installed in
 * the ViewModel component and a KeyModule installed in the activity-retained component.
 */
package com.selnozo.companion.notification.ui.supportrequest;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NotificationBugReportViewModel.class
)
public final class NotificationBugReportViewModel_HiltModules {
  private NotificationBugReportViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationBugReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationBugReportViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; nothing here varies the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationBugReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
