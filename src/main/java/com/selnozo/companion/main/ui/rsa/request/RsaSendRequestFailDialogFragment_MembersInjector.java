/*
 * Offers a static setter that assigns a RsaSendRequestFailDialogFragment's remoteConfigManager
 * from a value supplied by the caller; the class holds no provider of its own.
 */
package com.selnozo.companion.main.ui.rsa.request;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RsaSendRequestFailDialogFragment_MembersInjector implements MembersInjector<RsaSendRequestFailDialogFragment> {
  @Override
  public void injectMembers(RsaSendRequestFailDialogFragment instance) {
  }

   /**
    * Assigns without a null check, so whatever the caller passes, null included, ends up in the
    * field.
    */
   public static void injectRemoteConfigManager(
      RsaSendRequestFailDialogFragment instance, IRemoteConfigManager remoteConfigManager
   ) {
      instance.remoteConfigManager = remoteConfigManager;
   }
}
