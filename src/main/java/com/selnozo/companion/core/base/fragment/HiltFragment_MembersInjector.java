package com.selnozo.companion.core.base.fragment;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companion.core.managers.IConfigurationManager;
import com.selnozo.companion.core.managers.INetworkConnectionManager;
import com.selnozo.companion.core.managers.INotificationDisplayManager;
import com.selnozo.companion.core.managers.IVehicleInfoManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HiltFragment_MembersInjector implements MembersInjector<HiltFragment> {
  public static void injectPreference(HiltFragment instance,
      AppSharedPreference preference) {
    instance.appSharedPreference = preference;
  }

  public static void injectConfigurationManager(HiltFragment instance,
      IConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectLogger(HiltFragment instance, FLog fLog) {
    instance.fLog = fLog;
  }

  /**
   * Writes the field iNavigator. The parameter shares the interface's name, which shadows the type
   * inside this method.
   */
  public static void injectNavigator(HiltFragment instance, INavigator INavigator) {
    instance.iNavigator = INavigator;
  }

  public static void injectNetworkConnectionManager(HiltFragment instance,
      INetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }

  public static void injectNotificationDisplayManager(HiltFragment instance,
      INotificationDisplayManager notificationDisplayManager) {
    instance.notificationDisplayManager = notificationDisplayManager;
  }

  public static void injectVehicleInfoManager(HiltFragment instance,
      IVehicleInfoManager vehicleInfoManager) {
    instance.vehicleInfoManager = vehicleInfoManager;
  }
}
