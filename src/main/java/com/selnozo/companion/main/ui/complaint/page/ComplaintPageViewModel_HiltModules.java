/*
 * Registers ComplaintPageViewModel with Hilt's view-model lookup through two modules keyed by its
 * class. BindsModule, installed in the ViewModelComponent, puts the constructed view model into
 * the map of ViewModel providers. KeyModule, installed in the ActivityRetainedComponent, adds the
 * class to the key set that marks it as a view model Hilt may hand out.
 */
package com.selnozo.companion.main.ui.complaint.page;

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
    topLevelClass = ComplaintPageViewModel.class
)
public final class ComplaintPageViewModel_HiltModules {
  private ComplaintPageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ComplaintPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComplaintPageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComplaintPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is only a marker; the map entry's key is what matters.
      return true;
    }
  }
}
