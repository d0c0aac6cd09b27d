/*
 * Registers FaqListViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * view model into a map keyed by its class in the ViewModelComponent. KeyModule puts a true flag
 * under the same class key in the ActivityRetainedComponent.
 */
package com.selnozo.companion.main.ui.faqlist;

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

@OriginatingElement(topLevelClass = FaqListViewModel.class)
public final class FaqListViewModel_HiltModules {
  private FaqListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FaqListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FaqListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FaqListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: what matters is that the class key is present in the key set.
      return true;
    }
  }
}
