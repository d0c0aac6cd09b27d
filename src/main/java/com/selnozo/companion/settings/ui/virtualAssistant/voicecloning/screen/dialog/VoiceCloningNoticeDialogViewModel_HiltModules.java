/*
 * Groups two modules installed in ActivityRetainedComponent for VoiceCloningNoticeDialogViewModel:
 * KeyModule with a constant provider and an empty BindsModule.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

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
    topLevelClass = VoiceCloningNoticeDialogViewModel.class
)
public final class VoiceCloningNoticeDialogViewModel_HiltModules {
  private VoiceCloningNoticeDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; no input can change the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VoiceCloningNoticeDialogViewModel.class)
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
    @LazyClassKey(VoiceCloningNoticeDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VoiceCloningNoticeDialogViewModel vm);
  }
}
