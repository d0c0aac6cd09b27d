/*
 * Static field writers for SubscriptionDetailFragment; each method assigns one dependency directly
 * to a field of the fragment passed in.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDetailFragment_MembersInjector implements MembersInjector<SubscriptionDetailFragment> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(SubscriptionDetailFragment instance) {
  }

  public static void injectAccountAuthenticator(SubscriptionDetailFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }

  /**
   * Writes the field named buildConfig, not buildConfigManager as on the dashboard fragment, so
   * callers must use this method name for this fragment.
   */
  public static void injectBuildConfig(SubscriptionDetailFragment instance,
      BuildConfigManager buildConfig) {
    instance.buildConfig = buildConfig;
  }
}
