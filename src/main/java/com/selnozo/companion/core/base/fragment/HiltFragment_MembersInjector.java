/*
 * Copies seven dependencies from Dagger providers into the matching fields of a HiltFragment.
 * Unlike the activity injector, injectMembers calls get() on every provider immediately, so all
 * seven objects exist once injection returns. Each value goes through its own static setter, which
 * assigns the field directly, so the fields must be visible from this package. The order of the
 * calls in injectMembers is the order in which the providers are resolved.
 */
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
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HiltFragment_MembersInjector implements MembersInjector<HiltFragment> {
  /**
   * Each provider field is final and set only in the constructor. It is read once per
   * injectMembers call.
   */
  private final Provider<INotificationDisplayManager> notificationDisplayManagerProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<INetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<INavigator> iNavigatorProvider;

  private final Provider<IVehicleInfoManager> vehicleInfoManagerProvider;

  private final Provider<FLog> fLogProvider;

  /**
   * Stores the providers without calling them. Building the injector therefore creates none of the
   * dependencies.
   */
  public HiltFragment_MembersInjector(Provider<INotificationDisplayManager> notificationDisplayManagerProvider, Provider<IConfigurationManager> configurationManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<INetworkConnectionManager> networkConnectionManagerProvider, Provider<INavigator> iNavigatorProvider, Provider<IVehicleInfoManager> vehicleInfoManagerProvider, Provider<FLog> fLogProvider) {
    this.notificationDisplayManagerProvider = notificationDisplayManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.iNavigatorProvider = iNavigatorProvider;
    this.vehicleInfoManagerProvider = vehicleInfoManagerProvider;
    this.fLogProvider = fLogProvider;
  }

  /**
   * Static factory that is equivalent to the constructor. Each call builds a new injector around
   * the given providers.
   */
  public static MembersInjector<HiltFragment> create(Provider<INotificationDisplayManager> notificationDisplayManagerProvider, Provider<IConfigurationManager> configurationManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<INetworkConnectionManager> networkConnectionManagerProvider, Provider<INavigator> iNavigatorProvider, Provider<IVehicleInfoManager> vehicleInfoManagerProvider, Provider<FLog> fLogProvider) {
    return new HiltFragment_MembersInjector(notificationDisplayManagerProvider, configurationManagerProvider, appSharedPreferenceProvider, networkConnectionManagerProvider, iNavigatorProvider, vehicleInfoManagerProvider, fLogProvider);
  }

  /**
   * Runs once per fragment, through the generated injector that Hilt_HiltFragment.inject calls
   * from onAttach.
   */
  @Override
  public void injectMembers(HiltFragment instance) {
    // Every get() here runs eagerly. If any provider throws, the later fields stay unset, because
    // the remaining setters never run.
    injectNotificationDisplayManager(instance, notificationDisplayManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectAppSharedPreference(instance, appSharedPreferenceProvider.get());
    injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
    injectINavigator(instance, iNavigatorProvider.get());
    injectVehicleInfoManager(instance, vehicleInfoManagerProvider.get());
    injectFLog(instance, fLogProvider.get());
  }

  /**
   * The annotation string records which HiltFragment field this setter targets. It must name the
   * same field that the body assigns.
   */
  @InjectedFieldSignature("com.selnozo.companion.core.base.fragment.HiltFragment.notificationDisplayManager")
  public static void injectNotificationDisplayManager(HiltFragment instance, INotificationDisplayManager notificationDisplayManager) {
    instance.notificationDisplayManager = notificationDisplayManager;
  }

  @InjectedFieldSignature("com.selnozo.companion.core.base.fragment.HiltFragment.configurationManager")
  public static void injectConfigurationManager(HiltFragment instance, IConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  @InjectedFieldSignature("com.selnozo.companion.core.base.fragment.HiltFragment.appSharedPreference")
  public static void injectAppSharedPreference(HiltFragment instance, AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }

  @InjectedFieldSignature("com.selnozo.companion.core.base.fragment.HiltFragment.networkConnectionManager")
  public static void injectNetworkConnectionManager(HiltFragment instance, INetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }

  /**
   * The field is named iNavigator here, whereas the activity injector uses appNavigator for the
   * same INavigator type.
   */
  @InjectedFieldSignature("com.selnozo.companion.core.base.fragment.HiltFragment.iNavigator")
  public static void injectINavigator(HiltFragment instance, INavigator iNavigator) {
    instance.iNavigator = iNavigator;
  }

  @InjectedFieldSignature("com.selnozo.companion.core.base.fragment.HiltFragment.vehicleInfoManager")
  public static void injectVehicleInfoManager(HiltFragment instance, IVehicleInfoManager vehicleInfoManager) {
    instance.vehicleInfoManager = vehicleInfoManager;
  }

  @InjectedFieldSignature("com.selnozo.companion.core.base.fragment.HiltFragment.fLog")
  public static void injectFLog(HiltFragment instance, FLog fLog) {
    // Last setter in the injectMembers order, so fLog is the final field filled.
    instance.fLog = fLog;
  }
}
