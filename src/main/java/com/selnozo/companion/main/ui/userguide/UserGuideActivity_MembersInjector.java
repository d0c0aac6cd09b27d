/*
 * Puts the IUserGuideManager dependency straight into UserGuideActivity's userGuideManager field
 * through the static injectUserGuideManager, which takes both the activity and the manager.
 */
package com.selnozo.companion.main.ui.userguide;

import com.selnozo.companion.serviceskit.manager.IUserGuideManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserGuideActivity_MembersInjector implements MembersInjector<UserGuideActivity> {
  public static void injectUserGuideManager(UserGuideActivity instance,
      IUserGuideManager userGuideManager) {
    instance.userGuideManager = userGuideManager;
  }

  @Override
  public void injectMembers(UserGuideActivity instance) {
  }
}
