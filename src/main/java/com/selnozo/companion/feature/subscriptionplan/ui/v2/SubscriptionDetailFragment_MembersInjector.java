package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Assignments go straight to the fragment's fields, so those fields must stay non-private. Null
 * arguments are stored without any check.
 */
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDetailFragment_MembersInjector implements MembersInjector<SubscriptionDetailFragment> {
  public static void injectAccountAuthenticator(SubscriptionDetailFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }

  public static void injectBuildConfigManager(SubscriptionDetailFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
