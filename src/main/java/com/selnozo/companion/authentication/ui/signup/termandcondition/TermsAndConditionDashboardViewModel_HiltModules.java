/*
 * Declares two modules installed in the activity-retained component that register
 * TermsAndConditionDashboardViewModel, one providing a constant key value and one for bindings.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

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
    topLevelClass = TermsAndConditionDashboardViewModel.class
)
public final class TermsAndConditionDashboardViewModel_HiltModules {
  private TermsAndConditionDashboardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TermsAndConditionDashboardViewModel.class)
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
    @LazyClassKey(TermsAndConditionDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TermsAndConditionDashboardViewModel vm);
  }
}
