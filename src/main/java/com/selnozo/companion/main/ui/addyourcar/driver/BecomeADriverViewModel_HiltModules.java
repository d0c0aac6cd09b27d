/*
 * Registers BecomeADriverViewModel with Hilt's view model support through two nested modules.
 * BindsModule, in the view model component, puts the view model into a map keyed by its class.
 * KeyModule, in the activity-retained component, adds the same class key with the value true to
 * the key set. Hilt checks that key set when it decides which view models it can create.
 */
package com.selnozo.companion.main.ui.addyourcar.driver;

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
    topLevelClass = BecomeADriverViewModel.class
)
public final class BecomeADriverViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; only the nested modules are used.
   */
  private BecomeADriverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BecomeADriverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BecomeADriverViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BecomeADriverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the true value carries no other information.
      return true;
    }
  }
}
