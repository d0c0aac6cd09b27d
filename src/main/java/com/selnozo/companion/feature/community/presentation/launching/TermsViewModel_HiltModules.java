/*
 * Groups two modules for TermsViewModel. BindsModule is installed in ViewModelComponent and is
 * empty here, while KeyModule is installed in SingletonComponent and supplies one fixed flag.
 */
package com.selnozo.companion.feature.community.presentation.launching;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated Hilt modules for {@link com.selnozo.companion.feature.community.presentation.launching.TermsViewModel}.
 */
@OriginatingElement(
    topLevelClass = TermsViewModel.class
)
public final class TermsViewModel_HiltModules {
  private TermsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TermsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TermsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value never changes between calls.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TermsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
