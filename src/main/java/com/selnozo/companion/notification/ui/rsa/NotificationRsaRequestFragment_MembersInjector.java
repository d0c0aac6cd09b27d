/*
 * injectMembers leaves the fragment unchanged. The only assignment here is the static
 * injectBuildConfigManager, which writes the given manager straight into the fragment's
 * buildConfigManager field.
 */
package com.selnozo.companion.notification.ui.rsa;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationRsaRequestFragment_MembersInjector implements MembersInjector<NotificationRsaRequestFragment> {
  @Override
  public void injectMembers(NotificationRsaRequestFragment instance) {
  }

  /**
   * Writes the manager into the field only when called directly. The field must be visible from
   * this package.
   */
  public static void injectBuildConfigManager(NotificationRsaRequestFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
