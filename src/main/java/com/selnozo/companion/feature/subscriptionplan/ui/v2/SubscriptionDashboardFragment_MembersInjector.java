/*
 * Field writers for SubscriptionDashboardFragment. Each static method assigns one dependency
 * straight to the matching field of the given fragment, so those fields must be visible from this
 * package.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IAccountAuthenticator;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDashboardFragment_MembersInjector implements MembersInjector<SubscriptionDashboardFragment> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(SubscriptionDashboardFragment instance) {
  }

  /**
   * Plain assignment; a null argument leaves the field null.
   */
  public static void injectAccountAuthenticator(SubscriptionDashboardFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }

  public static void injectBuildConfigManager(SubscriptionDashboardFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  /**
   * Overwrites any earlier value; if called again, the last argument wins.
   */
  public static void injectRemoteConfigManager(SubscriptionDashboardFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
