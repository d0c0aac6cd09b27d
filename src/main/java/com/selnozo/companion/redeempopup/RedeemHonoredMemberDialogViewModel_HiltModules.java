/*
 * Hilt modules that register RedeemHonoredMemberDialogViewModel for Hilt's view model lookup.
 * BindsModule, in ViewModelComponent, puts the view model into the HiltViewModelMap under its lazy
 * class key. KeyModule, in ActivityRetainedComponent, adds the same key to the key set, so the
 * class counts as a Hilt view model.
 */
package com.selnozo.companion.redeempopup;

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
    topLevelClass = RedeemHonoredMemberDialogViewModel.class
)
public final class RedeemHonoredMemberDialogViewModel_HiltModules {
  /**
   * Only a container for the nested modules, so it is never instantiated.
   */
  private RedeemHonoredMemberDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model as a ViewModel map entry keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RedeemHonoredMemberDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RedeemHonoredMemberDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RedeemHonoredMemberDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
