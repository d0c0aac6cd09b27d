/*
 * Holds the two Hilt modules for PrivacyPolicyViewModel: an empty BindsModule and a KeyModule.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy.vehicle;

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
    topLevelClass = PrivacyPolicyViewModel.class
)
public final class PrivacyPolicyViewModel_HiltModules {
  private PrivacyPolicyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrivacyPolicyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PrivacyPolicyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory hands this value
     * out.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PrivacyPolicyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
