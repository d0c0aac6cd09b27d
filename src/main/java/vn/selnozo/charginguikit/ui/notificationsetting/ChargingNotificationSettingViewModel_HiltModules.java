package vn.selnozo.charginguikit.ui.notificationsetting;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChargingNotificationSettingViewModel.class
)
public final class ChargingNotificationSettingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The binding's presence registers the view model, and its value carries nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
