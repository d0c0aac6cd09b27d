/*
 * Performs field injection for CommunityActivity: a static method assigns the user provider
 * directly onto an activity instance.
 */
package com.selnozo.companion.feature.community.presentation;

import com.selnozo.companion.feature.community.data.common.CommunityUserProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CommunityActivity_MembersInjector implements MembersInjector<CommunityActivity> {
  /**
   * Assigns the field directly, so userProvider must stay visible to this package or this
   * assignment stops compiling.
   */
  public static void injectUserProvider(CommunityActivity instance,
      CommunityUserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  // Injection goes through the static injector above.
  @Override
  public void injectMembers(CommunityActivity instance) {
  }
}
