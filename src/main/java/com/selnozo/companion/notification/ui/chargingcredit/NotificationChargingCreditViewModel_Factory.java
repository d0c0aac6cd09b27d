package com.selnozo.companion.notification.ui.chargingcredit;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationChargingCreditViewModel_Factory implements Factory<NotificationChargingCreditViewModel> {
  private Provider<INotificationManager> managerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public NotificationChargingCreditViewModel get() {
    // The constructor gets the notification and remote-config managers. The error manager is set
    // afterwards through the base view model's members injector.
    NotificationChargingCreditViewModel instance = newInstance(managerProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Only constructs the view model. Nothing here injects the error manager.
  public static NotificationChargingCreditViewModel newInstance(INotificationManager manager,
      IRemoteConfigManager remoteConfigManager) {
    return new NotificationChargingCreditViewModel(manager, remoteConfigManager);
  }
}
