/*
 * Holds the field-injection helper for the VF point bottom sheet, which writes the remote config
 * manager straight into the fragment's field.
 */
package com.selnozo.companion.promotionkit.ui.vfpoint;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AboutVFPointBottomSheetFragment_MembersInjector implements MembersInjector<AboutVFPointBottomSheetFragment> {
  @Override
  public void injectMembers(AboutVFPointBottomSheetFragment instance) {
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null argument is
   * stored as it is.
   */
  public static void injectRemoteConfigManager(AboutVFPointBottomSheetFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
