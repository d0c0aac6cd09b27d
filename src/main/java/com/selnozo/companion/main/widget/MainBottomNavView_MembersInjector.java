/*
 * Fills four fields of a MainBottomNavView: a logger, build settings, shared preferences and a
 * vehicle manager. The providers are held from construction. injectMembers asks each provider for
 * a value once per call and passes it to a static setter. The setters can also be called on their
 * own with a value already at hand.
 */
package com.selnozo.companion.main.widget;

import javax.inject.Provider;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MainBottomNavView_MembersInjector implements MembersInjector<MainBottomNavView> {
  private final Provider<FLog> fLogProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  public MainBottomNavView_MembersInjector(Provider<FLog> fLogProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    this.fLogProvider = fLogProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public void injectMembers(MainBottomNavView instance) {
    // Providers are asked in this fixed order, one get each. A provider that builds a new object
    // on each get therefore gives every injected view its own instance.
    injectFLog(instance, fLogProvider.get());
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
    injectAppSharedPrefs(instance, appSharedPreferenceProvider.get());
    injectVehicleManager(instance, vehicleManagerProvider.get());
  }

    public static void injectFLog(MainBottomNavView instance, FLog fLog) {
        // Writes straight to the field, so the field must be visible from this package. No null
        // check is made on the value.
        instance.fLog = fLog;
    }

    public static void injectBuildConfigManager(MainBottomNavView instance, BuildConfigManager buildConfigManager) {
        instance.buildConfigManager = buildConfigManager;
    }

    /**
     * Writes the field appSharedPrefs, named after it as the component calls it.
     */
    public static void injectAppSharedPrefs(MainBottomNavView instance, AppSharedPreference appSharedPreference) {
        instance.appSharedPrefs = appSharedPreference;
    }

    public static void injectVehicleManager(MainBottomNavView instance, IVehicleManager vehicleManager) {
        instance.vehicleManager = vehicleManager;
    }
}
