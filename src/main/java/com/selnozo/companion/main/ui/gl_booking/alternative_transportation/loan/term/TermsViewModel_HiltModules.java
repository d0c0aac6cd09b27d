/*
 * Registers TermsViewModel with Hilt's view model support: BindsModule puts the instance into the
 * ViewModel map of the view model component, and KeyModule puts the same lazy class key into the
 * key set of the activity-retained component, so both sides must use TermsViewModel.class.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.term;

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

    @Provides
    @IntoMap
    @LazyClassKey(TermsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
