/*
 * Registers TheftAlertDetailViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance, keyed by its class, into the HiltViewModelMap in ViewModelComponent. KeyModule adds a
 * true entry under the same class key to the key set in ActivityRetainedComponent, which marks
 * this class as one Hilt supplies.
 */
package com.selnozo.companion.notification.ui.theftalert.detail;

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
    topLevelClass = TheftAlertDetailViewModel.class
)
public final class TheftAlertDetailViewModel_HiltModules {
  /**
   * The private constructor prevents instances of this holder; only the nested modules matter.
   */
  private TheftAlertDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TheftAlertDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TheftAlertDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TheftAlertDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
