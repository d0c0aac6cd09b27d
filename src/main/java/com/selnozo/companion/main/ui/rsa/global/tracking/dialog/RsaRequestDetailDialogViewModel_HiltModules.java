/*
 * Declares two Hilt modules for RsaRequestDetailDialogViewModel: an empty BindsModule and a
 * KeyModule whose provide() always returns true.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog;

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

@OriginatingElement(topLevelClass = RsaRequestDetailDialogViewModel.class)
public final class RsaRequestDetailDialogViewModel_HiltModules {
  private RsaRequestDetailDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RsaRequestDetailDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RsaRequestDetailDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RsaRequestDetailDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
