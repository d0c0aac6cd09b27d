/*
 * Registers ChargingCreditHistoryViewModel with Hilt's view-model lookup through two modules.
 * KeyModule, in the activity-retained component, puts the class into the key set. BindsModule, in
 * the view-model component, maps the same class key to the instance bound as a ViewModel. Because
 * both use one lazy class key, the key set and the binding map match.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history;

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
    topLevelClass = ChargingCreditHistoryViewModel.class
)
public final class ChargingCreditHistoryViewModel_HiltModules {
  private ChargingCreditHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChargingCreditHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map matters, so the value is a constant true.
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
    @LazyClassKey(ChargingCreditHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingCreditHistoryViewModel vm);
  }
}
