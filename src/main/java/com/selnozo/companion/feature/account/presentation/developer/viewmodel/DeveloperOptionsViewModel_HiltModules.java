/*
 * Declares two modules installed in ViewModelComponent for DeveloperOptionsViewModel: a key module
 * whose provide() answers true, and an empty binds module.
 */
package com.selnozo.companion.feature.account.presentation.developer.viewmodel;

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
    topLevelClass = DeveloperOptionsViewModel.class
)
public final class DeveloperOptionsViewModel_HiltModules {
  private DeveloperOptionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true; it takes no input and has no other branch.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeveloperOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeveloperOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeveloperOptionsViewModel vm);
  }
}
