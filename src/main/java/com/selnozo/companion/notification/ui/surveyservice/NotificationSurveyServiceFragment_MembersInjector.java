/*
 * Static setters that write BuildConfigManager and IRemoteConfigManager straight into the
 * fragment's package-visible fields, one call per dependency.
 */
package com.selnozo.companion.notification.ui.surveyservice;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationSurveyServiceFragment_MembersInjector
        implements MembersInjector<NotificationSurveyServiceFragment> {
    @Override
    public void injectMembers(NotificationSurveyServiceFragment instance) {
    }

    /**
     * Plain assignment: it overwrites any earlier value, and a null argument is stored as is.
     */
    public static void injectBuildConfigManager(NotificationSurveyServiceFragment instance,
            BuildConfigManager buildConfigManager) {
        instance.buildConfigManager = buildConfigManager;
    }

    /**
     * Same as the build-config setter, for the remote config field; the two setters can be called
     * in either order.
     */
    public static void injectRemoteConfigManager(NotificationSurveyServiceFragment instance,
            IRemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }
}
