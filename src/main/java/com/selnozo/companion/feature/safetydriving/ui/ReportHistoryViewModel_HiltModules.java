/*
 * Groups the two modules that register ReportHistoryViewModel with Hilt: BindsModule in the
 * ViewModel component and KeyModule in the activity-retained component.
 */
package com.selnozo.companion.feature.safetydriving.ui;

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
    topLevelClass = ReportHistoryViewModel.class
)
public final class ReportHistoryViewModel_HiltModules {
  private ReportHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The entry carries meaning only by being present, not through its value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
