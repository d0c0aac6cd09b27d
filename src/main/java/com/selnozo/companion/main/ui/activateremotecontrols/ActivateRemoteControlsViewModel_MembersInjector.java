/*
 * Satisfies MembersInjector for ActivateRemoteControlsViewModel with an empty body. The error
 * manager is instead assigned by the view model factory after construction.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivateRemoteControlsViewModel_MembersInjector implements MembersInjector<ActivateRemoteControlsViewModel> {
  // No members are injected through this injector
  @Override
  public void injectMembers(ActivateRemoteControlsViewModel instance) {
  }
}
