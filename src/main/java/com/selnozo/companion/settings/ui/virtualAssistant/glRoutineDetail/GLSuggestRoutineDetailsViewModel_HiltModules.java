/*
 * Makes GLSuggestRoutineDetailsViewModel reachable by Hilt's view-model lookup. BindsModule,
 * installed in ViewModelComponent, binds the view model into the HiltViewModelMap under its class
 * key as a ViewModel. KeyModule, installed in ActivityRetainedComponent, adds that same class key
 * to the key set with the value true. The LazyClassKey on both ties the key-set entry to the
 * binding.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail;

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
    topLevelClass = GLSuggestRoutineDetailsViewModel.class
)
public final class GLSuggestRoutineDetailsViewModel_HiltModules {
  private GLSuggestRoutineDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLSuggestRoutineDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLSuggestRoutineDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLSuggestRoutineDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
