/*
 * Registers ComplaintViewModel with Hilt's view model lookup in two halves. BindsModule, installed
 * in the view model component, maps the ComplaintViewModel class key to the view model itself,
 * typed as ViewModel. KeyModule, installed in the activity-retained component, adds the same class
 * key to the key set. Both halves use LazyClassKey on the same class, so they must be kept in
 * step.
 */
package com.selnozo.companion.main.ui.complaint.complaint;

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
    topLevelClass = ComplaintViewModel.class
)
public final class ComplaintViewModel_HiltModules {
  private ComplaintViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds gives no new object here; it exposes the existing ComplaintViewModel binding under the
     * ViewModel type in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ComplaintViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComplaintViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no meaning of its own; only the presence of the ComplaintViewModel
     * key in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ComplaintViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
