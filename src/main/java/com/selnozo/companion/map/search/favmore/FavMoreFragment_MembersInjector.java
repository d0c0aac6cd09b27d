/*
 * Fills FavMoreFragment's buildConfigManager field. The static injectBuildConfigManager writes the
 * field directly, while injectMembers does nothing, so the field is set only by callers of the
 * static method.
 */
package com.selnozo.companion.map.search.favmore;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavMoreFragment_MembersInjector implements MembersInjector<FavMoreFragment> {
  @Override
  public void injectMembers(FavMoreFragment instance) {
  }

  public static void injectBuildConfigManager(FavMoreFragment instance, BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
