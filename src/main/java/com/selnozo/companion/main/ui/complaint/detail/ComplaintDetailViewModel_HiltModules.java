/*
 * Registers ComplaintDetailViewModel with Hilt's view-model lookup through two multibinding
 * modules, both keyed by the view model class. BindsModule, in the ViewModelComponent, adds the
 * constructed view model to the map of ViewModel providers. KeyModule, in the
 * ActivityRetainedComponent, adds the class to the key set Hilt checks before it serves that view
 * model.
 */
package com.selnozo.companion.main.ui.complaint.detail;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ComplaintDetailViewModel.class
)
public final class ComplaintDetailViewModel_HiltModules {
  private ComplaintDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ComplaintDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComplaintDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComplaintDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the presence of the class key in the set is what the lookup
      // relies on.
      return true;
    }
  }
}
