/*
 * Gives RouteDetailView its build config manager through one static setter that assigns the field
 * directly; injectMembers does nothing.
 */
package com.selnozo.companion.feature.navigation.presentation.routedetail;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RouteDetailView_MembersInjector implements MembersInjector<RouteDetailView> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(RouteDetailView instance) {
  }

  /**
   * A null argument is stored as is, and a second call replaces the first value.
   */
  public static void injectBuildConfigManager(RouteDetailView instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
