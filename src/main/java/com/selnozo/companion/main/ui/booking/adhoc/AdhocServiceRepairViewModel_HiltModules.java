/*
 * Groups two Dagger modules for AdhocServiceRepairViewModel: KeyModule.provide returns true, which
 * the matching ProvideFactory forwards as its value, and BindsModule declares no members.
 */
package com.selnozo.companion.main.ui.booking.adhoc;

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

@OriginatingElement(topLevelClass = AdhocServiceRepairViewModel.class)
public final class AdhocServiceRepairViewModel_HiltModules {
  private AdhocServiceRepairViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdhocServiceRepairViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdhocServiceRepairViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdhocServiceRepairViewModel vm);
  }
}
