/*
 * Holds the view model's Hilt modules: an empty binds module in the activity-retained component,
 * and a key module in the singleton component whose provide always returns true.
 */
package com.selnozo.vehicle.campaign;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CampaignFaqListViewModel.class
)
public final class CampaignFaqListViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
