/*
 * Holds the static setter that puts the build config manager into ServiceViewModel's configManager
 * field. ServiceViewModel_Factory calls it right after construction.
 */
package com.selnozo.companion.main.ui.service;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ServiceViewModel_MembersInjector implements MembersInjector<ServiceViewModel> {
  public static void injectBuildConfigManager(ServiceViewModel instance,
      BuildConfigManager buildConfigManager) {
    // The target is the configManager field, not a field named after the parameter, so renaming
    // that field means changing this line.
    instance.configManager = buildConfigManager;
  }

  public void injectMembers(ServiceViewModel instance) {
    // Nothing is injected here; the factory sets the members.
  }
}
