/*
 * Factory for TheftAlertDetailViewModel. get asks seven providers for the constructor arguments
 * and builds the view model through newInstance. It then sets the error manager on the base view
 * model through BaseViewModel_MembersInjector. All eight providers are stored once and queried
 * again on every get, so each call produces a new view model. The constructor and create take the
 * same providers in different orders, so callers must follow the signature of the one they use.
 */
package com.selnozo.companion.notification.ui.theftalert.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.notificationkit.manager.ITheftAlertManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TheftAlertDetailViewModel_Factory implements Factory<TheftAlertDetailViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<ITheftAlertManager> theftAlertManagerProvider;

  private final Provider<HEREManager> hereManagerProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Takes the error manager provider before the theft alert manager provider, which is the reverse
   * of create's order. Each provider is stored in the field of the same name, so the assignment
   * order below has no effect.
   */
  public TheftAlertDetailViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider, Provider<ITheftAlertManager> theftAlertManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.theftAlertManagerProvider = theftAlertManagerProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TheftAlertDetailViewModel get() {
    // Arguments follow newInstance's parameter order, not the field order. For example,
    // theftAlertManagerProvider is the second field but is queried last, as the seventh argument.
    TheftAlertDetailViewModel instance = newInstance(notificationManagerProvider.get(), hereManagerProvider.get(), remoteControlManagerProvider.get(), vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), theftAlertManagerProvider.get());
    // Assigned only after the constructor returns, so the view model's constructor cannot see the
    // error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TheftAlertDetailViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<ITheftAlertManager> theftAlertManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    // Swaps the last two providers to fit the constructor: create receives the theft alert manager
    // and then the error manager, and passes them in the order error manager, then theft alert
    // manager.
    return new TheftAlertDetailViewModel_Factory(notificationManagerProvider, hereManagerProvider, remoteControlManagerProvider, vehicleManagerProvider, remoteConfigManagerProvider, buildConfigManagerProvider, errorManagerProvider, theftAlertManagerProvider);
  }

  /**
   * Builds the view model without the error manager, which only get sets afterward.
   */
  public static TheftAlertDetailViewModel newInstance(INotificationManager notificationManager,
      HEREManager hereManager, IRemoteControlManager remoteControlManager,
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager, ITheftAlertManager theftAlertManager) {
    return new TheftAlertDetailViewModel(notificationManager, hereManager, remoteControlManager, vehicleManager, remoteConfigManager, buildConfigManager, theftAlertManager);
  }
}
