/*
 * Assigns TrackingRSAWebviewFragment's buildConfigManager field directly. That field must
 * therefore stay non-private and visible within this package, or the assignment will not compile.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrackingRSAWebviewFragment_MembersInjector implements MembersInjector<TrackingRSAWebviewFragment> {
  public static void injectBuildConfigManager(TrackingRSAWebviewFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
