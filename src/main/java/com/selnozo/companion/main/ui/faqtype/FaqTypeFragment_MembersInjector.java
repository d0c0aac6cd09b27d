/*
 * Holds a static setter that writes a BuildConfigManager into FaqTypeFragment's buildConfigManager
 * field, so that field cannot be private and must be visible in this package.
 */
package com.selnozo.companion.main.ui.faqtype;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FaqTypeFragment_MembersInjector implements MembersInjector<FaqTypeFragment> {
  @Override
  public void injectMembers(FaqTypeFragment instance) {
  }

  /**
   * Static, so callers set the field without an injector instance; the reference is stored as
   * given, null included.
   */
  public static void injectBuildConfigManager(FaqTypeFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
