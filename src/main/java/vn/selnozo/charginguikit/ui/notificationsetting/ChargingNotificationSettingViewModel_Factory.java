/*
 * Builds ChargingNotificationSettingViewModel for Dagger from four providers. get() pulls a
 * GetChargingNotificationSetting, a PostChargingNotificationSetting and an IVehicleManager and
 * passes them, in that order, to the constructor through newInstance. It then sets the error
 * manager inherited from BaseViewModel. create() only wraps the providers, so no dependency is
 * resolved until get() is called. The error manager is therefore unavailable inside the view
 * model's constructor.
 */
package vn.selnozo.charginguikit.ui.notificationsetting;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.notificationsetting.GetChargingNotificationSetting;
import vn.selnozo.chargingkitapi.usecase.notificationsetting.PostChargingNotificationSetting;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingNotificationSettingViewModel_Factory implements Factory<ChargingNotificationSettingViewModel> {
  private final Provider<GetChargingNotificationSetting> getSettingProvider;

  private final Provider<PostChargingNotificationSetting> postSettingProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingNotificationSettingViewModel_Factory(
      Provider<GetChargingNotificationSetting> getSettingProvider,
      Provider<PostChargingNotificationSetting> postSettingProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    // Providers are only stored here, and none is invoked until get().
    this.getSettingProvider = getSettingProvider;
    this.postSettingProvider = postSettingProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingNotificationSettingViewModel get() {
    // The argument order must match the view model constructor: get-setting, post-setting, then
    // vehicle manager. Each call resolves fresh values from the providers, subject to their
    // scopes.
    ChargingNotificationSettingViewModel instance = newInstance(getSettingProvider.get(), postSettingProvider.get(), vehicleManagerProvider.get());
    // Runs after construction, so the error manager is set before the instance is returned but
    // after the constructor completes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChargingNotificationSettingViewModel_Factory create(Provider<GetChargingNotificationSetting> getSettingProvider, Provider<PostChargingNotificationSetting> postSettingProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingNotificationSettingViewModel_Factory(getSettingProvider, postSettingProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Static constructor path for callers that already hold the three dependencies. It leaves the
   * error manager unset, unlike get().
   */
  public static ChargingNotificationSettingViewModel newInstance(
      GetChargingNotificationSetting getSetting, PostChargingNotificationSetting postSetting,
      IVehicleManager vehicleManager) {
    return new ChargingNotificationSettingViewModel(getSetting, postSetting, vehicleManager);
  }
}
