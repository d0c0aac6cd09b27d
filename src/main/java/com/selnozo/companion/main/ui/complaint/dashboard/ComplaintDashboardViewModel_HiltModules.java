/*
 * Registers ComplaintDashboardViewModel with Hilt's view model lookup. BindsModule maps the class
 * key to the view model, typed as ViewModel, in the view model component. KeyModule adds the same
 * key to the key set in the activity-retained component. Both use LazyClassKey on the same class,
 * so the two entries must stay in step.
 */
package com.selnozo.companion.main.ui.complaint.dashboard;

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
    topLevelClass = ComplaintDashboardViewModel.class
)
public final class ComplaintDashboardViewModel_HiltModules {
  private ComplaintDashboardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the existing ComplaintDashboardViewModel binding under the ViewModel type; no new
     * object is made here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ComplaintDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComplaintDashboardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the set matters; the value true is a fixed placeholder.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ComplaintDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
