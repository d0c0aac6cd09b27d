/*
 * Lets Dagger set the fragment's navigator field. injectMembers is empty, so the static helper
 * below is the only shown code that assigns the navigator.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivateRemoteControlsFragment_MembersInjector implements MembersInjector<ActivateRemoteControlsFragment> {
  // Members are injected through the static helper below
  @Override
  public void injectMembers(ActivateRemoteControlsFragment instance) {
  }

  public static void injectNavigator(ActivateRemoteControlsFragment instance,
      INavigator navigator) {
    // Writes the field directly, so the field must be visible from this package. Each call
    // replaces whatever navigator was there before.
    instance.navigator = navigator;
  }
}
