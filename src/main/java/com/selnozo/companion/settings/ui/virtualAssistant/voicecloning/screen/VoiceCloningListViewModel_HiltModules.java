/*
 * Declares two Hilt modules installed in ViewModelComponent for VoiceCloningListViewModel:
 * KeyModule exposes a provide method that always returns true, and BindsModule is abstract and
 * declares no bindings.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen;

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
    topLevelClass = VoiceCloningListViewModel.class
)
public final class VoiceCloningListViewModel_HiltModules {
  private VoiceCloningListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoiceCloningListViewModel.class)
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
    @LazyClassKey(VoiceCloningListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VoiceCloningListViewModel vm);
  }
}
