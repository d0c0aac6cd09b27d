/*
 * Sets the buildConfigManager field on an AccountActivity. injectMembers draws the value from its
 * provider and delegates to the static injectBuildConfigManager, which does the assignment and can
 * also be called with a value already in hand.
 */
package com.selnozo.companion.settings;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public AccountActivity_MembersInjector(
      Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

  public static void injectBuildConfigManager(AccountActivity instance,
      BuildConfigManager buildConfigManager) {
    // The field must be non-private for this direct assignment from another class to compile.
    instance.buildConfigManager = buildConfigManager;
  }
}
