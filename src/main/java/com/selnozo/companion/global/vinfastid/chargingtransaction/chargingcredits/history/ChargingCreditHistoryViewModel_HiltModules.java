package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChargingCreditHistoryViewModel.class
)
public final class ChargingCreditHistoryViewModel_HiltModules {
  /**
   * Both modules install into the view model component; KeyModule's provide always returns true.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
