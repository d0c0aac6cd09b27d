/*
 * Sets GLRegisterUserInfoFragment's buildConfigManager field. injectMembers does nothing itself;
 * the component calls the static setter instead.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.userinfo;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GLRegisterUserInfoFragment_MembersInjector implements MembersInjector<GLRegisterUserInfoFragment> {
  @Override
  public void injectMembers(GLRegisterUserInfoFragment instance) {
    // Fields are set through the static inject methods that the component calls.
  }

  public static void injectBuildConfigManager(GLRegisterUserInfoFragment instance,
      BuildConfigManager buildConfigManager) {
    // This is a direct field write, so the field must stay visible to this package. The value is
    // stored as given, with no null check.
    instance.buildConfigManager = buildConfigManager;
  }
}
