package com.selnozo.companion.main.widget;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setters Hilt uses to fill MainBottomNavView. They assign fields directly, so those fields
 * must stay non-private and non-final.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainBottomNavView_MembersInjector implements MembersInjector<MainBottomNavView> {
    public static void injectFLog(MainBottomNavView instance, FLog fLog) {
        instance.fLog = fLog;
    }

    public static void injectBuildConfigManager(MainBottomNavView instance, BuildConfigManager buildConfigManager) {
        instance.buildConfigManager = buildConfigManager;
    }

    /**
     * Writes the field appSharedPrefs, whose name differs from the parameter.
     */
    public static void injectAppSharedPreference(MainBottomNavView instance, AppSharedPreference appSharedPreference) {
        instance.appSharedPrefs = appSharedPreference;
    }

    public static void injectVehicleManager(MainBottomNavView instance, IVehicleManager vehicleManager) {
        instance.vehicleManager = vehicleManager;
    }
}
